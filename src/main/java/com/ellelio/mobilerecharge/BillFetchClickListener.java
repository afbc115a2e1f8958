/*
 * Click handler that builds a bill-fetch request URL from the account number typed into the
 * activity and starts a background fetch. It reads editText11 for the account. For a few operator
 * codes it also reads the city spinner or editText33/editText44; every other operator sends both
 * options empty. Missing input shows a toast and returns early, so no dialog is shown and no
 * request is sent. Otherwise it shows a progress dialog and passes the URL, that dialog and the
 * operator code to BillFetchThread, whose handler later closes the dialog.
 */
package com.ellelio.mobilerecharge;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class BillFetchClickListener implements View.OnClickListener {
	final BaseActivity activity;
	private final String operatorShortCode;
	private final String serviceType;

	BillFetchClickListener(BaseActivity activity, String operatorCode,
			String service) {
		this.activity = activity;
		operatorShortCode = operatorCode;
		serviceType = service;
	}

	/**
	 * Percent-encodes user input as UTF-8 so spaces and symbols survive as query values, e.g. "12
	 * 34/5" becomes "12+34%2F5". UTF-8 is always available on the Java platform, so the checked
	 * exception is rethrown unchecked rather than handled.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onClick(View v) {
		String billfetchurl;
		String mob3 = activity
				.editText11.getText().toString()
				.trim();
		// An account number that is empty after trimming is rejected by the final else branch.
		if (mob3.length() > 0) {

			if (operatorShortCode.equalsIgnoreCase("TorrentPower")) {
				// The spinner position indexes BaseActivity.cityarrayb directly, so the spinner
				// entries must line up one for one with that array.
				int ctyselection = activity.commonSpinnercircle1
						.getSelectedItemPosition();
				String selectedCirclenm = BaseActivity.cityarrayb[ctyselection];
				if (selectedCirclenm.length() > 0) {
					// replaceAll treats its first argument as a regular expression and its
					// replacement as a pattern in which "$" and "\" are special. Encoded values
					// cannot contain either, but serviceType and operatorShortCode are inserted
					// raw, so they must be free of them.
					billfetchurl = "http://www.rechargeportal.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
							.replaceAll("<srtyp>", serviceType).replaceAll(
									"<opnm>", operatorShortCode).replaceAll(
									"<accno>", encodeParam(mob3)).replaceAll("<op1>",
									encodeParam(selectedCirclenm)).replaceAll("<op2>", "");
				} else {
					Toast.makeText(activity,
							"Invalid City Name.",
							Toast.LENGTH_LONG).show();
					return;
				}
			} else if (operatorShortCode.equalsIgnoreCase("MSEDCLimited")) {
				String cyc = activity
						.editText33.getText()
						.toString().trim();
				String bunt = activity
						.editText44.getText()
						.toString().trim();
				// Both the cycle (editText33) and the bill unit (editText44) are required here.
				// The cycle is checked first, so an empty cycle reports "Invalid Cycle." even when
				// the bill unit is also empty.
				if (cyc.length() > 0) {
					if (bunt.length() > 0) {
						billfetchurl = "http://www.rechargeportal.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
								.replaceAll("<srtyp>", serviceType).replaceAll(
										"<opnm>", operatorShortCode).replaceAll(
										"<accno>", encodeParam(mob3)).replaceAll("<op1>", encodeParam(cyc))
								.replaceAll("<op2>", encodeParam(bunt));
					} else {
						Toast.makeText(activity,
								"Invalid Bill Unit.", Toast.LENGTH_LONG)
								.show();
						return;
					}
				} else {
					Toast.makeText(activity,
							"Invalid Cycle.", Toast.LENGTH_LONG).show();
					return;
				}
			} else if (operatorShortCode
					.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
				String cycl = activity
						.editText33.getText()
						.toString().trim();
				if (cycl.length() > 0) {
					billfetchurl = "http://www.rechargeportal.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
							.replaceAll("<srtyp>", serviceType).replaceAll(
									"<opnm>", operatorShortCode).replaceAll(
									"<accno>", encodeParam(mob3)).replaceAll("<op1>", encodeParam(cycl))
							.replaceAll("<op2>", "");
				} else {
					Toast.makeText(activity,
							"Invalid Cycle.", Toast.LENGTH_LONG).show();
					return;
				}
			} else if (operatorShortCode
					.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
				String subdc = activity
						.editText33.getText()
						.toString().trim();
				if (subdc.length() > 0) {
					billfetchurl = "http://www.rechargeportal.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
							.replaceAll("<srtyp>", serviceType).replaceAll(
									"<opnm>", operatorShortCode).replaceAll(
									"<accno>", encodeParam(mob3))
							.replaceAll("<op1>", encodeParam(subdc)).replaceAll("<op2>", "");
				} else {
					Toast.makeText(activity,
							"Invalid Sub Division Number.",
							Toast.LENGTH_LONG).show();
					return;
				}
			} else if (operatorShortCode
					.equalsIgnoreCase("MahanagarGas")) {
				String billgrp = activity
						.editText33.getText()
						.toString().trim();
				if (billgrp.length() > 0) {

					billfetchurl = "http://www.rechargeportal.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
							.replaceAll("<srtyp>", serviceType).replaceAll(
									"<opnm>", operatorShortCode).replaceAll(
									"<accno>", encodeParam(mob3)).replaceAll("<op1>",
									encodeParam(billgrp)).replaceAll("<op2>", "");
				} else {
					Toast.makeText(activity,
							"Invalid Bill Group.", Toast.LENGTH_LONG)
							.show();
					return;
				}
			} else {
				// Operators without extra inputs, including any code not matched above, send the
				// account number only.
				billfetchurl = "http://www.rechargeportal.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>"
						.replaceAll("<srtyp>", serviceType).replaceAll(
								"<opnm>", operatorShortCode).replaceAll(
								"<accno>", encodeParam(mob3)).replaceAll("<op1>", "")
						.replaceAll("<op2>", "");
			}
			// The dialog is shown here on the UI thread before the thread starts; BillFetchHandler
			// dismisses it when the result message arrives.
			final ProgressDialog progressDialog = new ProgressDialog(activity);
			progressDialog
					.setIcon(R.drawable.smallicon);
			progressDialog
					.setTitle("Sending Request!!!");
			progressDialog.setMessage("Please Wait...");
			progressDialog.show();

			new BillFetchThread(this, billfetchurl, progressDialog,
					operatorShortCode).start();
		} else {
			Toast.makeText(activity, "Invalid Number.",
					Toast.LENGTH_LONG).show();
		}
	}
}
