/*
 * Lists VideoInfo entries with name, main name, grade plus subject and play count, and each row
 * carries a play button that opens VideoPlayAcitvity. The click handler builds a parameter map
 * holding the item's special id and a ciphertext derived from that map. It wraps the map, the
 * specialDetail interface name and the video id in a PlayerSetting and passes it in the Intent
 * extras under "info". changData swaps the list, using an empty one for null, and notifies the
 * list view; rows are recycled through a ViewHolder in the view tag.
 */
package com.quanoren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quanoren.data.ComData;
import com.quanoren.hongjiaoyu.R;
import com.quanoren.info.PlayerSetting;
import com.quanoren.info.VideoInfo;
import com.quanoren.util.ThreeDes;
import com.quanoren.util.Util;
import com.quanoren.vitamio.VideoPlayAcitvity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("InflateParams")
public class SpecialListViewAdapter extends BaseAdapter {

	public List<VideoInfo> videoInfo;
	public Context mContext;
	private LayoutInflater mInflater;
	private ViewHolder holder;

	public SpecialListViewAdapter(Context context, List<VideoInfo> datas,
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
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.special_list_adapter, null);
			holder = new ViewHolder();
			holder.special_title_t = (TextView) convertView
					.findViewById(R.id.special_title_t);
			holder.special_main_name_t = (TextView) convertView
					.findViewById(R.id.special_main_name_t);
			holder.special_grade_subject_t = (TextView) convertView
					.findViewById(R.id.special_grade_subject_t);
			holder.special_play_count_t = (TextView) convertView
					.findViewById(R.id.special_play_count_t);
			holder.special_play_button = (Button) convertView
					.findViewById(R.id.special_play_button);

			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// Declared final so the click listener created below can capture it. Each bind attaches a
		// new listener, replacing the one a recycled button held for its previous item.
		final VideoInfo info = videoInfo.get(position);

		holder.special_title_t.setText(info.getVideo_name());
		holder.special_grade_subject_t.setText(info.getGrade_name()
				+ info.getSubject_name());
		holder.special_main_name_t.setText(info.getMain_name());
		holder.special_play_count_t.setText(info.getPlay_count());

		holder.special_play_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent();
				Bundle bundle = new Bundle();

				// The map is both the input for the ciphertext and, once the ciphertext is added,
				// the parameter set handed to the player.
				Map<String, String> map = new HashMap<String, String>();
				map.put("source_id", info.getSpecial_id());

				try {
					
					ThreeDes mydes = new ThreeDes();
					// Util.exceInterParam turns the map, which at this point holds only source_id,
					// into the string that is encoded next; the result is then stored under
					// ciphertext in the same map.
					String prestr = Util.exceInterParam(map);
					map.put("ciphertext", mydes.Base64_3DES(prestr,
							"YOUR_3DES_KEY", "12345678"));
					
				} catch (Exception e) {

					// If building the ciphertext throws, the stack trace is printed and the map
					// continues with only source_id.
					e.printStackTrace();
				}

				// PlayerSetting bundles the interface name, the parameter map and the video id
				// into one object. Because it goes into the Bundle through putSerializable, it
				// must stay Serializable.
				PlayerSetting playInfo = new PlayerSetting();
				playInfo.setIntfaceName(ComData.POST_TYPE.specialDetail.toString());
				playInfo.setMap(map);
				playInfo.setVideoId(Integer.valueOf(info.getVideo_id()));
				// 通过Bundle对象存储需要传递的数据
				bundle.putSerializable("info", playInfo);
				// 把bundle对象assign给Intent
				i.putExtras(bundle);
				// 设置跳转
				i.setClass(mContext, VideoPlayAcitvity.class);
				// 开始调用新的Activity
				mContext.startActivity(i);

			}
		});
		return convertView;
	}

	class ViewHolder {
		// 标题
		public TextView special_title_t;
		// 主题
		public TextView special_main_name_t;
		// 年级及专题
		public TextView special_grade_subject_t;
		// 播放次数
		public TextView special_play_count_t;
		// 播放按钮
		public Button special_play_button;
	}

	@Override
	public int getCount() {

		// Reads whatever list is current, so after changData(null) this is 0.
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
