/*
 * Plain data holder for one bank-account recipient record: sixteen string fields, each with a
 * matching getter and setter that does no validation, conversion or defaulting. Values are stored
 * exactly as passed, so the bean carries whatever text a caller puts in and returns it unchanged.
 */
package com.ellelio.mobilerecharge;

public class BenBean {
	/**
	 * All sixteen fields start as null and stay null until their setter runs. Flag-like fields
	 * such as is_verified and is_otp_required are text too, so any yes/no meaning depends on the
	 * string a caller stores.
	 */
	private String ifsc_status, account, bank, channel, available_channel,
			ifsc, account_type, recipient_id, recipient_mobile,
			recipient_name, is_rblbc_recipient, allowed_channel,
			is_self_account, recipient_id_type, is_otp_required, is_verified;

	/**
	 * Returns the stored string as is; because it is not a boolean, callers have to compare its
	 * text rather than test it directly, and must allow for null.
	 */
	public String getIs_verified() {
		return is_verified;
	}

	public void setIs_verified(String is_verified) {
		this.is_verified = is_verified;
	}

	public String getIs_otp_required() {
		return is_otp_required;
	}

	public void setIs_otp_required(String is_otp_required) {
		this.is_otp_required = is_otp_required;
	}

	public String getRecipient_id() {
		return recipient_id;
	}

	public void setRecipient_id(String recipient_id) {
		this.recipient_id = recipient_id;
	}

	public String getRecipient_mobile() {
		return recipient_mobile;
	}

	public void setRecipient_mobile(String recipient_mobile) {
		this.recipient_mobile = recipient_mobile;
	}

	public String getRecipient_name() {
		return recipient_name;
	}

	public void setRecipient_name(String recipient_name) {
		this.recipient_name = recipient_name;
	}

	public String getRecipient_id_type() {
		return recipient_id_type;
	}

	public void setRecipient_id_type(String recipient_id_type) {
		this.recipient_id_type = recipient_id_type;
	}

	public String getIs_self_account() {
		return is_self_account;
	}

	public void setIs_self_account(String is_self_account) {
		this.is_self_account = is_self_account;
	}

	public String getAllowed_channel() {
		return allowed_channel;
	}

	public void setAllowed_channel(String allowed_channel) {
		this.allowed_channel = allowed_channel;
	}

	public String getIs_rblbc_recipient() {
		return is_rblbc_recipient;
	}

	public void setIs_rblbc_recipient(String is_rblbc_recipient) {
		this.is_rblbc_recipient = is_rblbc_recipient;
	}

	public String getAccount() {
		return account;
	}

	/**
	 * Account and IFSC values are kept as strings, which preserves any leading zeros they carry.
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	public String getIfsc_status() {
		return ifsc_status;
	}

	public void setIfsc_status(String ifsc_status) {
		this.ifsc_status = ifsc_status;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getAvailable_channel() {
		return available_channel;
	}

	public void setAvailable_channel(String available_channel) {
		this.available_channel = available_channel;
	}

	public String getIfsc() {
		return ifsc;
	}

	public void setIfsc(String ifsc) {
		this.ifsc = ifsc;
	}

	public String getAccount_type() {
		return account_type;
	}

	public void setAccount_type(String account_type) {
		this.account_type = account_type;
	}
}
