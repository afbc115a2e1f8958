package com.ellelio.mobilerecharge;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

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
		Double[] amounts = { ds.getOpeningbal(), ds.getCompayin(), ds.getCompayout(), ds.getBookingin(),
				ds.getSurchargein(), ds.getSurchargeout(), ds.getPaymentin(), ds.getPaymentout(),
				ds.getRevertin(), ds.getRevertout(), ds.getRefundin(), ds.getRefundout(), ds.getClosingbal() };
		LinearLayout vi = (LinearLayout) convertView;
		if (vi == null) {
			vi = new LinearLayout(activity);
			vi.setOrientation(LinearLayout.HORIZONTAL);
			int width = (int) (100 * activity.getResources().getDisplayMetrics().density);
			for (int i = 0; i <= amounts.length; i++) {
				TextView tv = new TextView(activity);
				tv.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
				tv.setPadding(5, 5, 5, 5);
				tv.setTextColor(Color.BLACK);
				vi.addView(tv);
			}
		}
		((TextView) vi.getChildAt(0)).setText(ds.getCreatedDate());
		for (int i = 0; i < amounts.length; i++)
			((TextView) vi.getChildAt(i + 1)).setText(String.format("%.2f", amounts[i]));
		return vi;
	}
}
