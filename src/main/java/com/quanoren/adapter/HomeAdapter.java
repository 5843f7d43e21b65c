/*
 * Supplies list rows for Homeinfo items, each showing the item's title and journalism time. The
 * constructor keeps the given list by reference, and getCount, getItem and getView all read it
 * directly, so the list must be non-null. Edits made to that list appear after the hosting list
 * view refreshes. getView inflates a row layout only when no recycled view is offered; otherwise
 * it reuses the ViewHolder stored in the view's tag.
 */
package com.quanoren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoren.hongjiaoyu.R;
import com.quanoren.info.Homeinfo;

import java.util.ArrayList;

public class HomeAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;

    ArrayList<Homeinfo> homeinfo;

    public HomeAdapter(Context context,ArrayList<Homeinfo> homeinfos) {
        mInflater = LayoutInflater.from(context);
        this.homeinfo = homeinfos;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row exists, so the layout is inflated and its two
        // text views are looked up once and cached in the tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.activity_home_adapter, null);
            holder.SucceedTime = (TextView) convertView.findViewById(R.id.succeed_time);
            holder.SucceedTitle = (TextView) convertView.findViewById(R.id.succeed_title);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call because a recycled row still shows the previous item's
        // values.
        Homeinfo home = homeinfo.get(position);
        holder.SucceedTitle.setText(home.getTitle());
        holder.SucceedTime.setText(home.getJournalismTime());
        return convertView;
    }


    class ViewHolder {
        //图片
        private ImageView SucceedPhoto;
        //标题
        private TextView SucceedTitle;
        //时间
        private TextView SucceedTime;

    }
}
