/*
 * Same shape as ModelPlanMain, but its plandetails list holds ModelPlanSubDTH entries. The setter
 * keeps the caller's list reference, so later changes to that list show through.
 */
package com.ellelio.mobilerecharge;

import java.util.List;

public class ModelPlanMainDTH
{
	private String category;
	private List<ModelPlanSubDTH> plandetails;

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public List<ModelPlanSubDTH> getPlandetails()
	{
		return plandetails;
	}

	public void setPlandetails(List<ModelPlanSubDTH> plandetails)
	{
		this.plandetails = plandetails;
	}
}
