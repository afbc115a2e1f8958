/*
 * Holds one FOS statement entry as plain fields, each with a getter and a setter.
 * LazyAdapterFosStatementsGridView reads every field to fill one grid row. Money values are
 * doubles printed there to two decimals, and ids and type codes are ints shown as plain numbers.
 * Dates, remarks and the info texts stay strings as received. An unset number reads as 0 and an
 * unset string reads as null.
 */
package com.ellelio.mobilerecharge;

public class ModelClassFOSstatements
{
	/**
	 * Shown in the fourteenth grid column, after the text fields.
	 */
	private int id;
	/**
	 * The date is kept as the string supplied; nothing here parses or checks its format.
	 */
	private String createDate;
	private String remark;
	private String type;
	/**
	 * A numeric code kept beside the paymentType text. The two are set on their own and nothing
	 * here keeps them consistent.
	 */
	private int paymentTypeId;
	private String paymentType;
	/**
	 * Shown in the fourth grid column, so an unset amount prints as 0.00.
	 */
	private double amount;
	private double userAmount;
	private String userName;
	/**
	 * An int code that the grid shows as its number, not as a name.
	 */
	private int transactionType;
	private int rechargeId;
	private int payTrfId;
	private String rechargeInfo;
	private String payTransferInfo;
	private String mobileNo;
	/**
	 * Read and written through getPOSName and setPOSName, with POS in capitals.
	 */
	private String posName;
	private double openingBal;
	/**
	 * Stored as given; nothing here derives it from amount, userAmount or openingBal.
	 */
	private double difference;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getCreateDate()
	{
		return createDate;
	}

	public void setCreateDate(String createDate)
	{
		this.createDate = createDate;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public int getPaymentTypeId()
	{
		return paymentTypeId;
	}

	public void setPaymentTypeId(int paymentTypeId)
	{
		this.paymentTypeId = paymentTypeId;
	}

	public String getPaymentType()
	{
		return paymentType;
	}

	public void setPaymentType(String paymentType)
	{
		this.paymentType = paymentType;
	}

	public double getAmount()
	{
		return amount;
	}

	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public double getUserAmount()
	{
		return userAmount;
	}

	public void setUserAmount(double userAmount)
	{
		this.userAmount = userAmount;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public int getTransactionType()
	{
		return transactionType;
	}

	public void setTransactionType(int transactionType)
	{
		this.transactionType = transactionType;
	}

	public int getRechargeId()
	{
		return rechargeId;
	}

	public void setRechargeId(int rechargeId)
	{
		this.rechargeId = rechargeId;
	}

	public int getPayTrfId()
	{
		return payTrfId;
	}

	public void setPayTrfId(int payTrfId)
	{
		this.payTrfId = payTrfId;
	}

	public String getRechargeInfo()
	{
		return rechargeInfo;
	}

	public void setRechargeInfo(String rechargeInfo)
	{
		this.rechargeInfo = rechargeInfo;
	}

	public String getPayTransferInfo()
	{
		return payTransferInfo;
	}

	public void setPayTransferInfo(String payTransferInfo)
	{
		this.payTransferInfo = payTransferInfo;
	}

	public String getMobileNo()
	{
		return mobileNo;
	}

	public void setMobileNo(String mobileNo)
	{
		this.mobileNo = mobileNo;
	}

	public String getPOSName()
	{
		return posName;
	}

	public void setPOSName(String posName)
	{
		this.posName = posName;
	}

	public double getOpeningBal()
	{
		return openingBal;
	}

	public void setOpeningBal(double openingBal)
	{
		this.openingBal = openingBal;
	}

	public double getDifference()
	{
		return difference;
	}

	public void setDifference(double difference)
	{
		this.difference = difference;
	}
}
