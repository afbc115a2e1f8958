/*
 * Shows stored push messages as list rows, one vertical stack per GcmMessage with title, body,
 * sender and time in that order. Rows are built once and refilled when the list recycles them. A
 * field that is null or empty is hidden, so each row shrinks to the parts it actually has.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public class LazyAdapter extends BaseAdapter {

	private Context activity;
	private LinkedList<GcmMessage> data;

	/**
	 * The list is kept by reference, not copied. Changes the caller makes to it appear once the
	 * list view refreshes.
	 */
	public LazyAdapter(Context a, LinkedList<GcmMessage> d, String mode) {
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
		// A recycled row is taken to be one built below, holding four TextViews in title, message,
		// sender, time order.
		LinearLayout vi = (LinearLayout) convertView;
		if (vi == null) {
			vi = new LinearLayout(activity);
			vi.setOrientation(LinearLayout.VERTICAL);
			vi.setPadding(10, 10, 10, 10);
			for (int i = 0; i < 4; i++) {
				TextView tv = new TextView(activity);
				// Only child 1, the message body, is black; the other three are dark gray. Child
				// 0, the title, is also made bold.
				tv.setTextColor(i == 1 ? Color.BLACK : Color.DKGRAY);
				vi.addView(tv);
			}
			((TextView) vi.getChildAt(0)).setTypeface(null, Typeface.BOLD);
		}
		GcmMessage msg = data.get(position);
		setRowText((TextView) vi.getChildAt(0), msg.getTitle());
		setRowText((TextView) vi.getChildAt(1), msg.getMessage());
		setRowText((TextView) vi.getChildAt(2), msg.getSender());
		setRowText((TextView) vi.getChildAt(3), msg.getDateTime());
		return vi;
	}

	private void setRowText(TextView tv, String text) {
		tv.setText(text);
		// GONE rather than INVISIBLE, so a missing field takes no space. Visibility is set on
		// every call, so a recycled row that hid a field before shows it again when the new
		// message has one.
		tv.setVisibility(text == null || text.equals("") ? View.GONE : View.VISIBLE);
	}
}
