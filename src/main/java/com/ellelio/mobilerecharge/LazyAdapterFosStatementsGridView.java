/*
 * Shows FOS statement rows in a grid. Each ModelClassFOSstatements is flattened into eighteen text
 * cells: strings as they are, doubles to two decimals, and int ids through string concatenation.
 * The cells are then passed to the shared gridRow builder with 120dp cells.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.LinkedList;

public class LazyAdapterFosStatementsGridView extends BaseAdapter {

	private Context activity;
	private LinkedList<ModelClassFOSstatements> data;

	public LazyAdapterFosStatementsGridView(Context a, LinkedList<ModelClassFOSstatements> d) {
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
		ModelClassFOSstatements fs = data.get(position);
		// Array order is column order. "" + int turns an id of 42 into "42". A null string field
		// reaches TextView.setText, which shows it as empty text.
		String[] values = { fs.getCreateDate(), fs.getType(), fs.getPaymentType(),
				String.format("%.2f", fs.getAmount()), String.format("%.2f", fs.getUserAmount()),
				String.format("%.2f", fs.getOpeningBal()), String.format("%.2f", fs.getDifference()),
				fs.getUserName(), fs.getMobileNo(), fs.getPOSName(), fs.getRemark(),
				fs.getRechargeInfo(), fs.getPayTransferInfo(), "" + fs.getId(),
				"" + fs.getPaymentTypeId(), "" + fs.getTransactionType(),
				"" + fs.getRechargeId(), "" + fs.getPayTrfId() };
		return LazyAdapterRechargeReportGridView.gridRow(activity, convertView, values, 120);
	}
}
