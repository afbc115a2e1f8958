package com.ellelio.mobilerecharge;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomAdapter extends ArrayAdapter<String> {

	private Context activity;
	private String[] data;
	private Integer[] images;
	LayoutInflater inflater;

	public CustomAdapter(Context context, int textViewResourceId, String[] objects, Integer[] imageIds) {
		super(context, textViewResourceId, objects);
		this.activity = context;
		this.data = objects;
		this.images = imageIds;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView v = (TextView) super.getView(position, convertView, parent);
		v.setTextColor(Color.parseColor("#000000"));
		v.setText(data[position]);
		setIcon(v, position);
		return v;
	}

	public View getCustomView(int position, View convertView, ViewGroup parent) {
		View row = inflater.inflate(R.layout.spinnertitle, parent, false);
		TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
		label.setText(data[position]);
		setIcon(label, position);
		return row;
	}

	private void setIcon(TextView v, int position) {
		int icon = 0;
		if (images != null && position < images.length && images[position] != null)
			icon = images[position];
		v.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
	}
}
