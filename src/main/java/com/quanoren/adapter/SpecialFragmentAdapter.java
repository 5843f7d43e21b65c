/*
 * Shows one image per SpecialInfo item, loaded from the item's image address through the Volley
 * ImageLoader that the constructor takes from VolleySingleton. Each getView binds a fresh
 * ImageListener to the row's ImageView, and the bitmap is set when the loader delivers it, either
 * from its cache or from the network. changData replaces the list, using an empty one for null,
 * and notifies the list view.
 */
package com.quanoren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.quanoren.hongjiaoyu.R;
import com.quanoren.info.SpecialInfo;
import com.quanoren.util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

public class SpecialFragmentAdapter extends BaseAdapter {
	public List<SpecialInfo> specialInfo;
	private Context mContext;
	private LayoutInflater mInflater;
	private ViewHolder holder;
	private ImageLoader imageLoader;

	public SpecialFragmentAdapter(Context context,
			ArrayList<SpecialInfo> datas) {
		this.mContext = context;
		this.specialInfo = datas;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		imageLoader = VolleySingleton.getVolleySingleton(mContext)
				.getImageLoader();
	}

	public void changData(ArrayList<SpecialInfo> items) {
		setVideos(items);
		notifyDataSetChanged();
	}

	private void setVideos(ArrayList<SpecialInfo> items) {
		if (items != null) {
			specialInfo = items;
		} else {
			specialInfo = new ArrayList<SpecialInfo>();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.special_fragment_adapter,
					null);
			holder = new ViewHolder();
			holder.special_image = (ImageView) convertView
					.findViewById(R.id.special_image);
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		SpecialInfo info = specialInfo.get(position);

		// The same drawable serves as both the default and the error image. The view shows
		// special_02 while no bitmap has arrived and also when loading fails.
		ImageLoader.ImageListener listener = ImageLoader.getImageListener(
				holder.special_image, R.drawable.special_02,
				R.drawable.special_02);
		// Called on every bind, including for recycled rows, so the row always requests the image
		// of the item now at this position.
		imageLoader.get(info.getSpecial_image(), listener);

		return convertView;
	}

	@Override
	public int getCount() {

		return specialInfo.size();
	}

	@Override
	public Object getItem(int position) {

		return specialInfo.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	class ViewHolder {
		// 图片
		public ImageView special_image;

	}

}
