/*
 * Holds one PB request-list record as nineteen String fields, each with a getter and a setter. The
 * fields cover contact numbers, requested and approved amounts, existing and requested postpaid
 * service names, address details, a time slot, status and dates. Every value, including amounts,
 * pincode and dates, is kept as text exactly as set. Nothing here parses, validates or compares
 * them, and unset fields read null.
 */
package com.ellelio.mobilerecharge;

public class ModelClassPBreqlist
{
	private String mobileNo;
	private String altMobileNo;
	/**
	 * Kept as a string, so any arithmetic needs parsing first. "100" and "100.00" stay different
	 * values here.
	 */
	private String amount;
	/**
	 * Stored apart from amount; nothing here ties it to the requested amount or bounds it.
	 */
	private String approveAmount;
	private String userType;
	/**
	 * Spelled eixsting here and in its getter and setter, and callers must use that same spelling.
	 */
	private String eixstingMobileno;
	/**
	 * The existing service name, kept separate from postPaidServiceName below.
	 */
	private String eixstingPostPaidServiceName;
	private String city;
	private String name;
	private String address;
	/**
	 * A string, so leading zeros in the code are kept.
	 */
	private String pincode;
	private String postPaidServiceName;
	private String landmark;
	/**
	 * Free text; not checked against any fixed list of slots.
	 */
	private String timeSlot;
	private String remark;
	/**
	 * Text here, unlike the int status in ModelClassRechargeReport.
	 */
	private String status;
	private String createdDate;
	/**
	 * Kept as text like createdDate; nothing here orders the two dates.
	 */
	private String appointmentDate;
	private String appointmentStatus;

	public String getMobileNo()
	{
		return mobileNo;
	}

	public void setMobileNo(String mobileNo)
	{
		this.mobileNo = mobileNo;
	}

	public String getAltMobileNo()
	{
		return altMobileNo;
	}

	public void setAltMobileNo(String altMobileNo)
	{
		this.altMobileNo = altMobileNo;
	}

	public String getAmount()
	{
		return amount;
	}

	public void setAmount(String amount)
	{
		this.amount = amount;
	}

	public String getApproveAmount()
	{
		return approveAmount;
	}

	public void setApproveAmount(String approveAmount)
	{
		this.approveAmount = approveAmount;
	}

	public String getUserType()
	{
		return userType;
	}

	public void setUserType(String userType)
	{
		this.userType = userType;
	}

	public String getEixstingMobileno()
	{
		return eixstingMobileno;
	}

	public void setEixstingMobileno(String eixstingMobileno)
	{
		this.eixstingMobileno = eixstingMobileno;
	}

	public String getEixstingPostPaidServiceName()
	{
		return eixstingPostPaidServiceName;
	}

	public void setEixstingPostPaidServiceName(String eixstingPostPaidServiceName)
	{
		this.eixstingPostPaidServiceName = eixstingPostPaidServiceName;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getPincode()
	{
		return pincode;
	}

	public void setPincode(String pincode)
	{
		this.pincode = pincode;
	}

	public String getPostPaidServiceName()
	{
		return postPaidServiceName;
	}

	public void setPostPaidServiceName(String postPaidServiceName)
	{
		this.postPaidServiceName = postPaidServiceName;
	}

	public String getLandmark()
	{
		return landmark;
	}

	public void setLandmark(String landmark)
	{
		this.landmark = landmark;
	}

	public String getTimeSlot()
	{
		return timeSlot;
	}

	public void setTimeSlot(String timeSlot)
	{
		this.timeSlot = timeSlot;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getCreatedDate()
	{
		return createdDate;
	}

	public void setCreatedDate(String createdDate)
	{
		this.createdDate = createdDate;
	}

	public String getAppointmentDate()
	{
		return appointmentDate;
	}

	public void setAppointmentDate(String appointmentDate)
	{
		this.appointmentDate = appointmentDate;
	}

	public String getAppointmentStatus()
	{
		return appointmentStatus;
	}

	public void setAppointmentStatus(String appointmentStatus)
	{
		this.appointmentStatus = appointmentStatus;
	}
}
