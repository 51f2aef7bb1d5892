/*
 * Supplies a list widget with one box_item row per string, showing the string in the row's text
 * view. getView inflates a row only when no recycled view is offered. It caches the row's two
 * child views in a ViewHolder stored as the view's tag, so later binds skip findViewById.
 */
package com.hz.virtualkey.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hz.virtualkey.R;

import java.util.ArrayList;

public class BoxAdapter extends BaseAdapter{
	private ArrayList<String> mArrayList;
	private Context mContext;
	/**
	 * Keeps the caller's list itself, not a copy, so getCount and getView see later changes made
	 * to it.
	 */
	public BoxAdapter(ArrayList<String> datas,Context context) {
		mArrayList = datas;
		mContext = context;
	}
	@Override
	public int getCount() {
		return mArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.box_item, null);
			holder.imgv = (ImageView) convertView.findViewById(R.id.imageViewIcon);
			holder.tv = (TextView) convertView.findViewById(R.id.txtViewNotify);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv.setText(mArrayList.get(position));
		return convertView;
	}
	
	class ViewHolder {
		ImageView imgv;
		TextView tv;
	}

}
