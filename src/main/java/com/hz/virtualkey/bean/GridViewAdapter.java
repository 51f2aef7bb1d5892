/*
 * Feeds a grid from two parallel arrays: position n shows mDescs[n] as its label and mDrawables[n]
 * as its icon.
 */
package com.hz.virtualkey.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hz.virtualkey.R;

/**
 * The main screen's tools: one icon and its label a cell.
 */
public class GridViewAdapter extends BaseAdapter {
	private Context mContext;
	private String[] mDescs;
	private int[] mDrawables;

	public GridViewAdapter(Context context, String[] descs, int[] drawables) {
		mContext = context;
		mDescs = descs;
		mDrawables = drawables;
	}

	@Override
	public int getCount() {
		// The count comes from the labels alone, so the icon array must be at least as long as the
		// label array.
		return mDescs.length;
	}

	@Override
	public Object getItem(int position) {
		return mDescs[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell keeps its layout and only its icon and label are reset; a new one is
		// inflated without a parent, leaving its sizing to the grid.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.grid_view_item, null);
		}
		((ImageView) convertView.findViewById(R.id.imageViewGridItem)).setImageResource(mDrawables[position]);
		((TextView) convertView.findViewById(R.id.textLabel)).setText(mDescs[position]);
		return convertView;
	}
}
