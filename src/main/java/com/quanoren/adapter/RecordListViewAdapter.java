/*
 * Shows VideoInfo records as rows of video name, main name, grade plus subject, and player time.
 * The constructor keeps the given list by reference. changData replaces it, turning null into an
 * empty list, then calls notifyDataSetChanged so the list view re-reads getCount and getView. Row
 * views are reused through a ViewHolder stored in each view's tag.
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
import com.quanoren.info.VideoInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class RecordListViewAdapter extends BaseAdapter {

	public List<VideoInfo> videoInfo;
	public Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Overwritten on every getView call, so it refers only to the row currently being bound.
	 */
	private ViewHolder holder;

	public RecordListViewAdapter(Context context, List<VideoInfo> datas,
			ImageLoader imageLoader) {
		this.mContext = context;
		this.videoInfo = datas;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	public void changData(ArrayList<VideoInfo> items) {
		setVideos(items);
		notifyDataSetChanged();
	}

	private void setVideos(ArrayList<VideoInfo> items) {
		if (items != null) {
			videoInfo = items;
		} else {
			videoInfo = new ArrayList<VideoInfo>();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflation and the four findViewById lookups happen only for a new row; recycled rows get
		// their holder back from the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.record_list_adapter, null);
			holder = new ViewHolder();
			holder.record_title_t = (TextView) convertView
					.findViewById(R.id.record_title_t);
			holder.record_main_name_t = (TextView) convertView
					.findViewById(R.id.record_main_name_t);
			holder.record_grade_subject_t = (TextView) convertView
					.findViewById(R.id.record_grade_subject_t);
			holder.record_time = (TextView) convertView
					.findViewById(R.id.record_time);
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		VideoInfo info = videoInfo.get(position);
		holder.record_title_t.setText(info.getVideo_name());
		holder.record_main_name_t.setText(info.getMain_name());
		// Grade and subject names are joined directly with nothing between them.
		holder.record_grade_subject_t.setText(info.getGrade_name()
				+ info.getSubject_name());
		// Every field is set on each call so a reused row shows no text left from an earlier item.
		holder.record_time.setText(info.getPlayer_time());

		return convertView;
	}

	class ViewHolder {
		// 标题
		public TextView record_title_t;
		// 主题
		public TextView record_main_name_t;
		// 年级及专题
		public TextView record_grade_subject_t;
		// 时间
		public TextView record_time;
	}

	@Override
	public int getCount() {

		return videoInfo.size();
	}

	@Override
	public Object getItem(int position) {

		return videoInfo.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}
}
