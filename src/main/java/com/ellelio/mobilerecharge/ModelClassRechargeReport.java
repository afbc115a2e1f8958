/*
 * Holds one recharge report row as plain fields, each with a getter and a setter.
 * LazyAdapterRechargeReportGridView turns all seventeen fields into text cells. Balances, amount,
 * surcharge and incentive are doubles printed to two decimals. Commission and pSurcharge are
 * strings shown as given, and id and status are ints shown as numbers. Unset doubles and ints read
 * 0, and unset strings read null.
 */
package com.ellelio.mobilerecharge;

public class ModelClassRechargeReport
{
	private String serviceName;
	private String mobileNo;
	/**
	 * Opening and closing balances are stored on their own; nothing here checks closing against
	 * opening and amount.
	 */
	private double openingBal;
	private double amount;
	private double closingBal;
	/**
	 * A string, unlike surcharge, so the grid shows it without number formatting.
	 */
	private String commission;
	private double surcharge;
	/**
	 * Read and written as getPSurcharge and setPSurcharge, and kept as text separate from the
	 * double surcharge.
	 */
	private String pSurcharge;
	private double incentive;
	private String rechargeType;
	private String requestDate;
	/**
	 * Shown in the last grid column.
	 */
	private int id;
	private String transactionId;
	/**
	 * Kept apart from transactionId; both are stored as strings.
	 */
	private String clientTxid;
	private String source;
	private String circle;
	/**
	 * An int code shown as its number; no meanings for its values are defined here.
	 */
	private int status;

	public String getServiceName()
	{
		return serviceName;
	}

	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}

	public String getMobileNo()
	{
		return mobileNo;
	}

	public void setMobileNo(String mobileNo)
	{
		this.mobileNo = mobileNo;
	}

	public double getOpeningBal()
	{
		return openingBal;
	}

	public void setOpeningBal(double openingBal)
	{
		this.openingBal = openingBal;
	}

	public double getAmount()
	{
		return amount;
	}

	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public double getClosingBal()
	{
		return closingBal;
	}

	public void setClosingBal(double closingBal)
	{
		this.closingBal = closingBal;
	}

	public String getCommission()
	{
		return commission;
	}

	public void setCommission(String commission)
	{
		this.commission = commission;
	}

	public double getSurcharge()
	{
		return surcharge;
	}

	public void setSurcharge(double surcharge)
	{
		this.surcharge = surcharge;
	}

	public String getPSurcharge()
	{
		return pSurcharge;
	}

	public void setPSurcharge(String pSurcharge)
	{
		this.pSurcharge = pSurcharge;
	}

	public double getIncentive()
	{
		return incentive;
	}

	public void setIncentive(double incentive)
	{
		this.incentive = incentive;
	}

	public String getRechargeType()
	{
		return rechargeType;
	}

	public void setRechargeType(String rechargeType)
	{
		this.rechargeType = rechargeType;
	}

	public String getRequestDate()
	{
		return requestDate;
	}

	public void setRequestDate(String requestDate)
	{
		this.requestDate = requestDate;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(String transactionId)
	{
		this.transactionId = transactionId;
	}

	public String getClientTxid()
	{
		return clientTxid;
	}

	public void setClientTxid(String clientTxid)
	{
		this.clientTxid = clientTxid;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getCircle()
	{
		return circle;
	}

	public void setCircle(String circle)
	{
		this.circle = circle;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}
}
