/*
 * Plugs the AccountStatement command into DailyStatementReportsActivity. title and cmd supply the
 * screen text and the command name. rows turns the JSON reply into ModelClassRechargeReport rows
 * and sums Amount and Incentive. Parsing happens when rows is called; the returned Runnable only
 * installs the adapter and the totals on views inherited from the parent.
 */
package com.ellelio.mobilerecharge;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The account statement: the daily statement's screen, with one row per transaction in the recharge report's shape. */
public class StatementReportActivity extends DailyStatementReportsActivity
{
	@Override
	String title()
	{
		return "Statement Report";
	}

	@Override
	String cmd()
	{
		return "AccountStatement";
	}

	@Override
	Runnable rows(JSONArray jArray) throws Exception
	{
		final LinkedList<ModelClassRechargeReport> rows = new LinkedList<ModelClassRechargeReport>();
		double amnt = 0, ins = 0;
		// Every key is read with a throwing getter, so one missing or mistyped field aborts the
		// whole parse and rows returns no Runnable.
		for (int i = 0; i < jArray.length(); i++)
		{
			JSONObject j = jArray.getJSONObject(i);
			ModelClassRechargeReport rr = new ModelClassRechargeReport();
			rr.setServiceName(j.getString("ServiceName"));
			rr.setMobileNo(j.getString("MobileNo"));
			rr.setOpeningBal(j.getDouble("OpeningBal"));
			rr.setAmount(j.getDouble("Amount"));
			rr.setClosingBal(j.getDouble("ClosingBal"));
			rr.setCommission(j.getString("Commission"));
			rr.setSurcharge(j.getDouble("Surcharge"));
			rr.setPSurcharge(j.getString("PSurcharge"));
			rr.setIncentive(j.getDouble("Incentive"));
			rr.setRechargeType(j.getString("RechargeType"));
			rr.setRequestDate(j.getString("CreatedDate"));
			rr.setId(j.getInt("Id"));
			rr.setTransactionId(j.getString("TransactionId"));
			rr.setClientTxid(j.getString("ClientTxid"));
			rr.setSource(j.getString("Source"));
			rr.setCircle(j.getString("Circle"));
			rr.setStatus(j.getInt("Status"));
			// Example: rows with Amount 10 and 20.5 give a total of 30.5, shown as Amount with
			// 30.50 on the next line; an empty array shows 0.00 for both totals.
			amnt += rr.getAmount();
			ins += rr.getIncentive();
			rows.add(rr);
		}
		// Final copies are needed because the anonymous Runnable can capture only final locals.
		final double amnttl = amnt, insttl = ins;
		return new Runnable()
		{
			@Override
			public void run()
			{
				lazyList.setAdapter(new LazyAdapterRechargeReportGridView(StatementReportActivity.this, rows));
				textamnttotal.setText("Amount\n" + String.format("%.2f", amnttl));
				textinsentivetotal.setText("Incentive\n" + String.format("%.2f", insttl));
			}
		};
	}
}
