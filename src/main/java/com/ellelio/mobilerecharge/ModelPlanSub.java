/*
 * Holds one plan entry as four strings: rs, desc, validity and last_update, each with a getter and
 * a setter. Values are stored exactly as set, so rs is not parsed as a number and validity is not
 * interpreted.
 */
package com.ellelio.mobilerecharge;

public class ModelPlanSub
{
	private String rs;
	private String desc;
	private String validity;
	/**
	 * The underscore form carries into getLast_update and setLast_update.
	 */
	private String last_update;

	public String getRs()
	{
		return rs;
	}

	public void setRs(String rs)
	{
		this.rs = rs;
	}

	public String getDesc()
	{
		return desc;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public String getValidity()
	{
		return validity;
	}

	public void setValidity(String validity)
	{
		this.validity = validity;
	}

	public String getLast_update()
	{
		return last_update;
	}

	public void setLast_update(String last_update)
	{
		this.last_update = last_update;
	}
}
