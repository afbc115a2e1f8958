/*
 * Shows daily statement rows in a grid using the row builder in LazyAdapterRechargeReportGridView.
 * Each ModelClassDailyStatements becomes the created date followed by thirteen amounts, from
 * opening balance to closing balance. Each amount is printed to two decimals, and every cell is
 * 100dp wide.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.LinkedList;

public class LazyAdapterDailyStatementsGridView extends BaseAdapter {

	private Context activity;
	private LinkedList<ModelClassDailyStatements> data;

	public LazyAdapterDailyStatementsGridView(Context a, LinkedList<ModelClassDailyStatements> d) {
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
		ModelClassDailyStatements ds = data.get(position);
		// The order of this array is the column order after the date column. Moving an entry moves
		// its column.
		Double[] amounts = { ds.getOpeningbal(), ds.getCompayin(), ds.getCompayout(), ds.getBookingin(),
				ds.getSurchargein(), ds.getSurchargeout(), ds.getPaymentin(), ds.getPaymentout(),
				ds.getRevertin(), ds.getRevertout(), ds.getRefundin(), ds.getRefundout(), ds.getClosingbal() };
		// One extra slot goes in front for the date, so the 13 amounts give a 14-cell row. With a
		// dot-decimal default locale, 1500.5 shows as 1500.50.
		String[] values = new String[amounts.length + 1];
		values[0] = ds.getCreatedDate();
		for (int i = 0; i < amounts.length; i++)
			values[i + 1] = String.format("%.2f", amounts[i]);
		return LazyAdapterRechargeReportGridView.gridRow(activity, convertView, values, 100);
	}
}
