/*
 * Lists VideoInfo entries by name and by grade plus subject. The entry whose video id equals the
 * id given at construction is colored blue and all others black. changData swaps in a new list,
 * replacing null with an empty one, and calls notifyDataSetChanged so the list view asks again for
 * the count and the rows. Row views are recycled through a ViewHolder kept in each view's tag.
 */
package com.quanoren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanoren.hongjiaoyu.R;
import com.quanoren.info.VideoInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class PlayerListViewAdapter extends BaseAdapter {

	public List<VideoInfo> videoInfo;
	public Context mContext;
	private LayoutInflater mInflater;
	private ViewHolder holder;
	/**
	 * Set only in the constructor; changData replaces just the list, so the highlighted id never
	 * changes for this adapter.
	 */
	private String currentPlayer;

	public PlayerListViewAdapter(Context context, List<VideoInfo> datas,
			String mCurrentPlayer) {
		this.mContext = context;

		this.currentPlayer = mCurrentPlayer;
		this.videoInfo = datas;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Passing null leaves an empty list, so getCount returns 0 instead of failing on a null
	 * reference.
	 */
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
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.player_list_adapter, null);
			holder = new ViewHolder();
			holder.player_title_t = (TextView) convertView
					.findViewById(R.id.player_title_t);
			holder.player_grade_subject = (TextView) convertView
					.findViewById(R.id.player_grade_subject);

			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		VideoInfo info = videoInfo.get(position);

		holder.player_title_t.setText(info.getVideo_name());
		// Grade and subject names are concatenated with no separator between them.
		holder.player_grade_subject.setText(info.getGrade_name()
				+ info.getSubject_name());

		// The else branch resets both colors to black because a recycled row may still carry the
		// blue of an item highlighted earlier.
		if (currentPlayer != null && currentPlayer.equals(info.getVideo_id())) {
			System.out.println("currentPlayer:" + currentPlayer
					+ "====infoVideo:" + info.getVideo_id());
			holder.player_title_t
					.setTextColor(Color.parseColor("#41B7FF"));
			holder.player_grade_subject.setTextColor(Color
					.parseColor("#41B7FF"));
		} else {
			holder.player_title_t.setTextColor(Color.BLACK);
			holder.player_grade_subject.setTextColor(Color.BLACK);
		}

		return convertView;
	}

	class ViewHolder {
		// 标题
		public TextView player_title_t;
		// 年级及专题
		public TextView player_grade_subject;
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
