/*
 * Feeds a slide-menu list from two parallel arrays, titles and icon resource ids, and inflates
 * raw_slidemenu for each row. The row count comes from the title array, so the icon array must be
 * at least as long. Recycled rows keep a viewHolder in their tag, so getView skips repeated
 * findViewById lookups.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SliderMenuAdapter extends BaseAdapter
{
	String[]			menuit;
	Integer[]			menuimg;
	private Context		context;
	private LayoutInflater	inflater;

	public SliderMenuAdapter(Context con, String[] menuItems, Integer[] mThumbIdsfinal)
	{
		this.menuit = menuItems;
		this.menuimg = mThumbIdsfinal;
		context = con;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()
	{
		return menuit.length;
	}

	@Override
	public Object getItem(int position)
	{
		return menuit[position];
	}

	@Override
	public int getViewTypeCount()
	{
		return super.getViewTypeCount();
	}

	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, so ids change if the arrays are reordered.
		return position;
	}

	@Override
	public int getItemViewType(int position)
	{
		return super.getItemViewType(position);
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent)
	{
		viewHolder holder;
		if (converView == null)
		{
			converView = inflater.inflate(R.layout.raw_slidemenu, null);
			holder = new viewHolder();
			holder.relativeLayout = (RelativeLayout) converView.findViewById(R.id.relativeSlideMain);
			// The tag is set before the holder's fields are filled, which works because the tag
			// holds the same object.
			converView.setTag(holder);

			holder.relMenuSlide = (TextView) converView.findViewById(R.id.relMenuSlide);
			holder.imgIcon = (ImageView) converView.findViewById(R.id.imgIcon);
		} else {
			// For a reused row, the holder is read back instead of searching the view tree again.
			holder = (viewHolder) converView.getTag();
		}

		// Text and icon are set on every call, for new and reused rows alike, so a recycled row
		// never shows a previous item.
		holder.relMenuSlide.setText(menuit[position]);
		holder.imgIcon.setImageResource(menuimg[position]);

		return converView;
	}

	static class viewHolder
	{
		RelativeLayout	relativeLayout;
		TextView		relMenuSlide;
		ImageView		imgIcon;
	}
}
