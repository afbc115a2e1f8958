/*
 * Holds one day's statement figures as public fields with matching getters and setters and no
 * logic of its own. There is a created-date string, opening and closing balances, in/out pairs
 * named compay, surcharge, payment, revert and refund, and a single Bookingin amount with no out
 * counterpart.
 */
package com.ellelio.mobilerecharge;

public class ModelClassDailyStatements {

	/**
	 * Stored as given, with no parsing or format check.
	 */
	public String CreatedDate;
	/**
	 * Every amount is a boxed Double, so an unset field is null rather than 0.0, and unboxing it
	 * in arithmetic throws NullPointerException.
	 */
	public Double openingbal;
	public Double compayin;
	public Double compayout;
	public Double Bookingin;
	public Double surchargein;
	public Double surchargeout;
	public Double paymentin;
	public Double paymentout;
	public Double revertin;
	public Double revertout;
	public Double refundin;
	public Double refundout;
	/**
	 * Set directly by callers, not computed from openingbal and the in/out amounts, so nothing
	 * keeps these figures consistent.
	 */
	public Double closingbal;

	public String getCreatedDate() {
		return CreatedDate;
	}

	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}

	public Double getOpeningbal() {
		return openingbal;
	}

	public void setOpeningbal(Double openingbal) {
		this.openingbal = openingbal;
	}

	public Double getCompayin() {
		return compayin;
	}

	public void setCompayin(Double compayin) {
		this.compayin = compayin;
	}

	public Double getCompayout() {
		return compayout;
	}

	public void setCompayout(Double compayout) {
		this.compayout = compayout;
	}

	public Double getBookingin() {
		return Bookingin;
	}

	public void setBookingin(Double bookingin) {
		Bookingin = bookingin;
	}

	public Double getSurchargein() {
		return surchargein;
	}

	public void setSurchargein(Double surchargein) {
		this.surchargein = surchargein;
	}

	public Double getSurchargeout() {
		return surchargeout;
	}

	public void setSurchargeout(Double surchargeout) {
		this.surchargeout = surchargeout;
	}

	public Double getPaymentin() {
		return paymentin;
	}

	public void setPaymentin(Double paymentin) {
		this.paymentin = paymentin;
	}

	public Double getPaymentout() {
		return paymentout;
	}

	public void setPaymentout(Double paymentout) {
		this.paymentout = paymentout;
	}

	public Double getRevertin() {
		return revertin;
	}

	public void setRevertin(Double revertin) {
		this.revertin = revertin;
	}

	public Double getRevertout() {
		return revertout;
	}

	public void setRevertout(Double revertout) {
		this.revertout = revertout;
	}

	public Double getRefundin() {
		return refundin;
	}

	public void setRefundin(Double refundin) {
		this.refundin = refundin;
	}

	public Double getRefundout() {
		return refundout;
	}

	public void setRefundout(Double refundout) {
		this.refundout = refundout;
	}

	public Double getClosingbal() {
		return closingbal;
	}

	public void setClosingbal(Double closingbal) {
		this.closingbal = closingbal;
	}


}
