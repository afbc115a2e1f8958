/*
 * Holds one plan entry with four period slots, each a month value paired with an rs value, plus
 * desc, planname and last_update. All eleven fields are strings, each with a getter and a setter,
 * and are stored as set. The pairs are independent, so an entry may fill some slots and leave the
 * others null.
 */
package com.ellelio.mobilerecharge;

public class ModelPlanSubDTH
{
	/**
	 * month1 goes with mnt1rs, month3 with mnt3rs, month6 with mnt6rs and month12 with mnt12rs.
	 * Setting one of a pair does not set the other.
	 */
	private String month1;
	private String mnt1rs;
	private String month3;
	private String mnt3rs;
	private String month6;
	private String mnt6rs;
	private String month12;
	private String mnt12rs;
	/**
	 * Free text kept as given; nothing here joins it with planname.
	 */
	private String desc;
	private String planname;
	/**
	 * Same name and string type as the field in ModelPlanSub.
	 */
	private String last_update;

	public String getMonth1()
	{
		return month1;
	}

	public void setMonth1(String month1)
	{
		this.month1 = month1;
	}

	public String getMnt1rs()
	{
		return mnt1rs;
	}

	public void setMnt1rs(String mnt1rs)
	{
		this.mnt1rs = mnt1rs;
	}

	public String getMonth3()
	{
		return month3;
	}

	public void setMonth3(String month3)
	{
		this.month3 = month3;
	}

	public String getMnt3rs()
	{
		return mnt3rs;
	}

	public void setMnt3rs(String mnt3rs)
	{
		this.mnt3rs = mnt3rs;
	}

	public String getMonth6()
	{
		return month6;
	}

	public void setMonth6(String month6)
	{
		this.month6 = month6;
	}

	public String getMnt6rs()
	{
		return mnt6rs;
	}

	public void setMnt6rs(String mnt6rs)
	{
		this.mnt6rs = mnt6rs;
	}

	public String getMonth12()
	{
		return month12;
	}

	public void setMonth12(String month12)
	{
		this.month12 = month12;
	}

	public String getMnt12rs()
	{
		return mnt12rs;
	}

	public void setMnt12rs(String mnt12rs)
	{
		this.mnt12rs = mnt12rs;
	}

	public String getDesc()
	{
		return desc;
	}

	public void setDesc(String desc)
	{
		this.desc = desc;
	}

	public String getPlanname()
	{
		return planname;
	}

	public void setPlanname(String planname)
	{
		this.planname = planname;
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
