/*
 * Feeds a list of SchemeBean items to a spinner and shows each item's getSname text. The closed
 * spinner reuses the base adapter's TextView with black text, while each drop-down row is inflated
 * from the spinnertitle layout.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class SchemeAdapter extends ArrayAdapter<SchemeBean> {

	private Context activity;
	private List<SchemeBean> data;
	LayoutInflater inflater;

	public SchemeAdapter(Context context, int textViewResourceId, List<SchemeBean> objects) {
		super(context, textViewResourceId, objects);
		this.activity = context;
		this.data = objects;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast needs the layout id given to the constructor to have a TextView root; the text
		// the base class set is then replaced with the bean's name.
		TextView v = (TextView) super.getView(position, convertView, parent);
		v.setTextColor(Color.parseColor("#000000"));
		v.setText(data.get(position).getSname());
		return v;
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, so convertView is never reused here.
		View row = inflater.inflate(R.layout.spinnertitle, parent, false);
		TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
		label.setText(data.get(position).getSname());
		return row;
	}
}
