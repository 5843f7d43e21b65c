/*
 * Runs the adapters and the player against a local HTTP server, so real Volley requests and image
 * loads take place. await polls a condition while advancing the main looper, where Volley delivers
 * its results. The tests cover images replacing the placeholder, the loaded playlist with its
 * highlighted row and started URI, and the toast shown when a request fails.
 */
package com.quanoren.adapter;

import static com.quanoren.adapter.AdaptersTest.VIDEOS;
import static com.quanoren.adapter.AdaptersTest.beans;
import static com.quanoren.adapter.AdaptersTest.row;
import static com.quanoren.adapter.AdaptersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.quanoren.hongjiaoyu.R;
import com.quanoren.info.PlayerSetting;
import com.quanoren.info.SpecialInfo;
import com.quanoren.info.VideoInfo;
import com.quanoren.vitamio.VideoPlayAcitvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

// 需要先启动 stubs/server.py
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	public static void await(Callable<Boolean> done) throws Exception {
		// Runs up to 100 rounds of a 50 ms sleep plus 100 ms of looper time, about five seconds of
		// real time. On timeout it returns quietly, so the assertions that follow report the
		// failure.
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(50);
			// The sleep gives Volley's network threads time to work, and idling runs the callbacks
			// they post.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	static int width(ImageView image) {
		// Expects a BitmapDrawable; the width tells the placeholder apart from the downloaded
		// image.
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void specialImagesLoadOverThePlaceholder() throws Exception {
		SpecialFragmentAdapter adapter = new SpecialFragmentAdapter(activity, beans(
				"[{special_image:'http://localhost:8080/special.png'},{special_image:'http://localhost:8080/missing.png'}]",
				SpecialInfo[].class));
		new SpecialFragmentAdapter(activity, new ArrayList<SpecialInfo>());
		View first = row(activity, adapter, 0);
		final ImageView loaded = (ImageView) first;
		ImageView missing = (ImageView) ((ListView) first.getParent()).getChildAt(1);
		// Width 8 is the placeholder shown before the download arrives, and 16 is the served
		// image. The URL that fails keeps the placeholder.
		assertEquals(8, width(loaded));
		await(() -> width(loaded) != 8);
		assertEquals(16, width(loaded));
		assertEquals(8, width(missing));
	}

	@Test
	public void playerListsTheSpecialAndPlaysTheChosenVideo() throws Exception {
		View row = row(activity, new SpecialListViewAdapter(activity, beans(VIDEOS, VideoInfo[].class), null), 1);
		row.findViewById(R.id.special_play_button).performClick();
		VideoPlayAcitvity player = Robolectric.buildActivity(VideoPlayAcitvity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		final ListView list = (ListView) player.findViewById(R.id.video_list);
		// Waits until the POST reply has reached showVideos and filled the list.
		await(() -> list.getChildCount() > 0);

		assertEquals(2, list.getCount());
		assertEquals("勾股定理", text(list.getChildAt(0), R.id.player_title_t));
		assertEquals(Color.parseColor("#41B7FF"), ((TextView) list.getChildAt(1).findViewById(R.id.player_title_t)).getCurrentTextColor());
		// Video 12 was clicked, so its URL from the reply is the one set on the VideoView.
		assertEquals("http://localhost:8080/12.mp4", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
	}

	@Test
	public void failedRequestShowsAToastAndKeepsTheScreen() throws Exception {
		PlayerSetting setting = new PlayerSetting();
		// An interface name the server does not serve makes the request fail and reach the error
		// listener.
		setting.setIntfaceName("noSuchInterface");
		setting.setMap(new HashMap<String, String>());
		VideoPlayAcitvity player = Robolectric.buildActivity(VideoPlayAcitvity.class,
				new Intent().putExtra("info", setting)).setup().get();
		await(() -> ShadowToast.getLatestToast() != null);

		assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
		// The error path only shows a toast; the activity is not finished.
		assertFalse(player.isFinishing());
	}
}
