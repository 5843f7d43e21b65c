/*
 * Walks by hand from the special list to the player and prints what each screen shows. It fills a
 * ListView with SpecialListViewAdapter from the shared VIDEOS fixture and clicks the first row's
 * play button. It then builds VideoPlayAcitvity from the captured intent and waits for the
 * playlist to load from a local server. Finally it prints the rows and the URI being played.
 */
package com.quanoren;

import static com.quanoren.adapter.AdaptersTest.VIDEOS;
import static com.quanoren.adapter.AdaptersTest.beans;
import static com.quanoren.adapter.AdaptersTest.text;
import static com.quanoren.adapter.StandInServerTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import com.quanoren.adapter.SpecialListViewAdapter;
import com.quanoren.hongjiaoyu.R;
import com.quanoren.info.VideoInfo;
import com.quanoren.vitamio.VideoPlayAcitvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// 示例：专题列表 -> 播放按钮 -> 播放页（先启动 stubs/server.py，再 mvn test -Dtest=Example）
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView specials = new ListView(activity);
		activity.setContentView(specials);
		specials.setAdapter(new SpecialListViewAdapter(activity, beans(VIDEOS, VideoInfo[].class), null));
		// Idling the main looper lets the ListView lay out, so getChildCount counts the rows
		// actually built.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < specials.getChildCount(); i++) {
			View row = specials.getChildAt(i);
			System.out.println("专题: " + text(row, R.id.special_title_t) + " | " + text(row, R.id.special_grade_subject_t)
					+ " | " + text(row, R.id.special_main_name_t) + " | " + text(row, R.id.special_play_count_t));
		}

		specials.getChildAt(0).findViewById(R.id.special_play_button).performClick();
		// Under Robolectric the click only records an Intent, so the player has to be built from
		// it explicitly.
		VideoPlayAcitvity player = Robolectric.buildActivity(VideoPlayAcitvity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		final ListView playlist = (ListView) player.findViewById(R.id.video_list);
		// Returns once the playlist fills or after about 100 polls; it does not fail on timeout,
		// so no playlist rows may print.
		await(() -> playlist.getChildCount() > 0);
		for (int i = 0; i < playlist.getChildCount(); i++) {
			View row = playlist.getChildAt(i);
			System.out.println("播放列表: " + text(row, R.id.player_title_t) + " | " + text(row, R.id.player_grade_subject));
		}
		System.out.println("正在播放: " + shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
	}
}
