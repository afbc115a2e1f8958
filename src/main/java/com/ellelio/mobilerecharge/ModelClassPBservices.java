/*
 * Pairs a postpaid service's id, kept as a string, with its service name; both read null until
 * set.
 */
package com.ellelio.mobilerecharge;

public class ModelClassPBservices
{
	private String id;
	private String postPaidServiceName;

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getPostPaidServiceName()
	{
		return postPaidServiceName;
	}

	public void setPostPaidServiceName(String postPaidServiceName)
	{
		this.postPaidServiceName = postPaidServiceName;
	}
}
