/*
 * Shows the playlist of one special and plays the chosen video. On creation it reads the
 * PlayerSetting extra and POSTs its parameter map to the server URL plus the interface name, using
 * the shared Volley queue. It parses the reply as a JSON array of VideoInfo and passes it to
 * showVideos on the main thread. A failure only shows a toast, and the screen stays open.
 */
package com.quanoren.vitamio;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.VideoView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.quanoren.adapter.PlayerListViewAdapter;
import com.quanoren.hongjiaoyu.R;
import com.quanoren.info.PlayerSetting;
import com.quanoren.info.VideoInfo;
import com.quanoren.util.VolleySingleton;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class VideoPlayAcitvity extends Activity {

	private VideoView videoView;
	private ListView listView;
	private PlayerSetting playerSetting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_play);
		videoView = (VideoView) findViewById(R.id.video_view);
		listView = (ListView) findViewById(R.id.video_list);
		// The extra must be present: if "info" is missing this is null and the request setup below
		// throws.
		playerSetting = (PlayerSetting) getIntent().getSerializableExtra("info");

		StringRequest request = new StringRequest(Request.Method.POST,
				getString(R.string.server_url) + playerSetting.getIntfaceName(),
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						showVideos(Arrays.asList(new Gson().fromJson(response,
								VideoInfo[].class)));
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText(VideoPlayAcitvity.this, "加载失败",
								Toast.LENGTH_SHORT).show();
					}
				}) {

			@Override
			protected Map<String, String> getParams() {
				// Volley sends this map as the form body of the POST.
				return playerSetting.getMap();
			}
		};
		VolleySingleton.getVolleySingleton(this).getRequestQueue().add(request);
	}

	// 列出视频，播放当前视频
	private void showVideos(List<VideoInfo> videos) {
		// The int id becomes a string so it can match VideoInfo ids, so 12 matches "12". Every
		// matching entry gets its URI set and is started. If nothing matches, the list still shows
		// but nothing plays.
		String currentPlayer = String.valueOf(playerSetting.getVideoId());
		listView.setAdapter(new PlayerListViewAdapter(this, videos,
				currentPlayer));
		for (VideoInfo info : videos) {
			if (currentPlayer.equals(info.getVideo_id())) {
				videoView.setVideoURI(Uri.parse(info.getVideo_url()));
				videoView.start();
			}
		}
	}
}
