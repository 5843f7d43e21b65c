/*
 * Lists Homeinfo items as a title plus the leading part of their journalism time. The list is held
 * by reference. changData swaps in a new list, or an empty one when given null, and notifies the
 * list view so it rebuilds its rows. Row views are recycled with a ViewHolder stored in the view
 * tag.
 */
package com.quanoren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanoren.hongjiaoyu.R;
import com.quanoren.info.Homeinfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class ResourcesAdapter extends BaseAdapter {

	public List<Homeinfo> homeinfo;
	public Context mContext;
	private LayoutInflater mInflater;
	private ViewHolder holder;

	public ResourcesAdapter(Context context, List<Homeinfo> datas,
			ImageLoader imageLoader) {
		this.mContext = context;
		this.homeinfo = datas;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	/**
	 * A null argument becomes an empty list, so getCount returns 0 afterwards.
	 */
	public void changData(ArrayList<Homeinfo> items) {
		setVideos(items);
		notifyDataSetChanged();
	}

	private void setVideos(ArrayList<Homeinfo> items) {
		if (items != null) {
			homeinfo = items;
		} else {
			homeinfo = new ArrayList<Homeinfo>();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.resources_list_adapter,
					null);
			holder = new ViewHolder();
			holder.resource_title_t = (TextView) convertView
					.findViewById(R.id.resource_title_t);
			holder.resource_time_t = (TextView) convertView
					.findViewById(R.id.resource_time_t);
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		Homeinfo info = homeinfo.get(position);
		holder.resource_title_t.setText(info.getTitle());
		// Keeps only the text before the first space, so "A B" shows "A", and a value without a
		// space is shown whole. A null time shows an empty string, which also clears any text left
		// in a recycled row.
		holder.resource_time_t.setText(info.getJournalismTime() != null ? info
				.getJournalismTime().split(" ")[0] : "");

		return convertView;
	}

	class ViewHolder {
		// 标题
		public TextView resource_title_t;
		// 时间
		public TextView resource_time_t;
	}

	@Override
	public int getCount() {

		return homeinfo.size();
	}

	@Override
	public Object getItem(int position) {

		return homeinfo.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}
}
