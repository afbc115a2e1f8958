/*
 * Shows recharge report rows in a horizontal grid and also supplies gridRow, the row builder the
 * daily and FOS statement adapters share. getView flattens one ModelClassRechargeReport into
 * seventeen strings, with doubles to two decimals and ints by concatenation. gridRow either builds
 * a horizontal LinearLayout with one fixed-width TextView per value, or refills a recycled one.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public class LazyAdapterRechargeReportGridView extends BaseAdapter {

	private Context activity;
	private LinkedList<ModelClassRechargeReport> data;

	public LazyAdapterRechargeReportGridView(Context a, LinkedList<ModelClassRechargeReport> d) {
		activity = a;
		data = d;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ModelClassRechargeReport rr = data.get(position);
		// Commission and pSurcharge are already strings and pass through unformatted. Surcharge
		// and incentive are doubles shown to two decimals.
		String[] values = { rr.getRequestDate(), rr.getServiceName(), rr.getMobileNo(),
				String.format("%.2f", rr.getAmount()), String.format("%.2f", rr.getOpeningBal()),
				String.format("%.2f", rr.getClosingBal()), rr.getCommission(),
				String.format("%.2f", rr.getSurcharge()), rr.getPSurcharge(),
				String.format("%.2f", rr.getIncentive()), rr.getRechargeType(), "" + rr.getStatus(),
				rr.getTransactionId(), rr.getClientTxid(), rr.getSource(), rr.getCircle(),
				"" + rr.getId() };
		return gridRow(activity, convertView, values, 120);
	}

	/** A report row of one TextView per value, widthDp wide each; built when the grid has none to reuse. */
	static View gridRow(Context activity, View convertView, String[] values, int widthDp) {
		// A recycled row is taken to have been built here for the same adapter, with at least
		// values.length children. It is not rebuilt when the counts differ.
		LinearLayout vi = (LinearLayout) convertView;
		if (vi == null) {
			vi = new LinearLayout(activity);
			vi.setOrientation(LinearLayout.HORIZONTAL);
			// Converts dp to pixels by the screen density: 120dp at density 2.0 gives 240px, and
			// the int cast drops any fraction.
			int width = (int) (widthDp * activity.getResources().getDisplayMetrics().density);
			for (int i = 0; i < values.length; i++) {
				TextView tv = new TextView(activity);
				tv.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
				// Padding is in raw pixels, unlike the density-scaled width.
				tv.setPadding(5, 5, 5, 5);
				tv.setTextColor(Color.BLACK);
				vi.addView(tv);
			}
		}
		// Runs for new and recycled rows alike. Every cell is overwritten, so no text from an
		// earlier position stays behind.
		for (int i = 0; i < values.length; i++)
			((TextView) vi.getChildAt(i)).setText(values[i]);
		return vi;
	}
}
