/*
 * Checks the list adapters against rows rendered in a Robolectric activity. Fixtures are JSON
 * strings that Gson parses into beans. Each adapter is bound to a fresh ListView through row, and
 * assertions read TextViews by id. The last test follows the play button to the started intent and
 * decrypts its parameter. VIDEOS, row, text and beans are also used by StandInServerTest and
 * Example.
 */
package com.quanoren.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quanoren.hongjiaoyu.R;
import com.quanoren.info.Homeinfo;
import com.quanoren.info.PlayerSetting;
import com.quanoren.info.VideoInfo;
import com.quanoren.vitamio.VideoPlayAcitvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

	/**
	 * Holds two videos of special 1, with ids 11 and 12. Gson accepts the unquoted keys and single
	 * quotes here. The fixture has no video_url, so that field parses as null.
	 */
	public static final String VIDEOS = "[{video_id:'11',video_name:'勾股定理',grade_name:'八年级',subject_name:'数学',main_name:'几何',player_time:'12:30',play_count:'105',special_id:'1'},"
			+ "{video_id:'12',video_name:'相似三角形',grade_name:'九年级',subject_name:'数学',main_name:'几何',player_time:'15:00',play_count:'88',special_id:'1'}]";

	/**
	 * A new activity for each test, because JUnit creates a fresh instance for every test method.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	// 把适配器放进 Activity 的 ListView，返回第 position 行
	static View row(Activity activity, BaseAdapter adapter, int position) {
		// Replaces the activity's content, so only the latest list is shown. A position past the
		// rows that were laid out returns null.
		ListView list = new ListView(activity);
		activity.setContentView(list);
		list.setAdapter(adapter);
		// Layout runs on the main looper; without idling, the list would have no children yet.
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position);
	}

	public static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	public static <T> ArrayList<T> beans(String json, Class<T[]> type) {
		// Wrapped in an ArrayList because the list from Arrays.asList has a fixed size.
		return new ArrayList<T>(Arrays.asList(new Gson().fromJson(json, type)));
	}

	@Test
	public void homeRowsShowTitleAndTime() {
		View row = row(activity, new HomeAdapter(activity, beans("[{title:'a'},{title:'开学通知',journalismTime:'2026-09-01 08:00'}]", Homeinfo[].class)), 1);
		assertEquals("开学通知", text(row, R.id.succeed_title));
		assertEquals("2026-09-01 08:00", text(row, R.id.succeed_time));
	}

	@Test
	public void playerRowsMarkTheCurrentVideoAndChangeData() {
		PlayerListViewAdapter adapter = new PlayerListViewAdapter(activity, beans(VIDEOS, VideoInfo[].class), "12");
		new PlayerListViewAdapter(activity, new ArrayList<VideoInfo>(), null); // 另一个列表不能改掉这个列表的数据
		View first = row(activity, adapter, 0);
		// The parent of row 0 is the ListView, so its child 1 is the row for video "12", which is
		// the current one.
		View current = ((ListView) first.getParent()).getChildAt(1);
		assertEquals("勾股定理", text(first, R.id.player_title_t));
		assertEquals("八年级数学", text(first, R.id.player_grade_subject));
		assertEquals(Color.BLACK, ((TextView) first.findViewById(R.id.player_title_t)).getCurrentTextColor());
		assertEquals(Color.parseColor("#41B7FF"), ((TextView) current.findViewById(R.id.player_grade_subject)).getCurrentTextColor());

		// changData swaps in new data; passing null leaves a count of zero instead of failing.
		adapter.changData(beans("[{video_name:'牛顿第一定律'}]", VideoInfo[].class));
		assertEquals("牛顿第一定律", text(adapter.getView(0, null, null), R.id.player_title_t));
		adapter.changData(null);
		assertEquals(0, adapter.getCount());
	}

	@Test
	public void recordRowsShowTheVideo() {
		RecordListViewAdapter adapter = new RecordListViewAdapter(activity, beans(VIDEOS, VideoInfo[].class), null);
		// Built and thrown away, so the test shows a later adapter does not alter the data of the
		// one under test.
		new RecordListViewAdapter(activity, new ArrayList<VideoInfo>(), null);
		View row = row(activity, adapter, 1);
		assertEquals("相似三角形", text(row, R.id.record_title_t));
		assertEquals("几何", text(row, R.id.record_main_name_t));
		assertEquals("九年级数学", text(row, R.id.record_grade_subject_t));
		assertEquals("15:00", text(row, R.id.record_time));
	}

	@Test
	public void resourceRowsShowTheDateOrNothing() {
		ResourcesAdapter adapter = new ResourcesAdapter(activity, beans("[{title:'课件',journalismTime:'2026-09-01 08:00'},{title:'教案'}]", Homeinfo[].class), null);
		new ResourcesAdapter(activity, new ArrayList<Homeinfo>(), null);
		View row = row(activity, adapter, 0);
		assertEquals("课件", text(row, R.id.resource_title_t));
		// Only the date part of the time is shown, and a row with no time shows an empty string.
		assertEquals("2026-09-01", text(row, R.id.resource_time_t));
		assertEquals("", text(((ListView) row.getParent()).getChildAt(1), R.id.resource_time_t));
	}

	@Test
	public void specialRowsShowTheVideo() {
		SpecialListViewAdapter adapter = new SpecialListViewAdapter(activity, beans(VIDEOS, VideoInfo[].class), null);
		new SpecialListViewAdapter(activity, new ArrayList<VideoInfo>(), null);
		View row = row(activity, adapter, 0);
		assertEquals("勾股定理", text(row, R.id.special_title_t));
		assertEquals("八年级数学", text(row, R.id.special_grade_subject_t));
		assertEquals("几何", text(row, R.id.special_main_name_t));
		assertEquals("105", text(row, R.id.special_play_count_t));
	}

	@Test
	public void playButtonOpensThePlayerWithTheEncryptedSpecial() throws Exception {
		// Row 1 is video 12 of special 1, which the started intent should carry.
		View row = row(activity, new SpecialListViewAdapter(activity, beans(VIDEOS, VideoInfo[].class), null), 1);
		row.findViewById(R.id.special_play_button).performClick();

		// Robolectric records the started Intent instead of launching it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlayAcitvity.class.getName(), intent.getComponent().getClassName());
		PlayerSetting setting = (PlayerSetting) intent.getSerializableExtra("info");
		assertEquals("specialDetail", setting.getIntfaceName());
		assertEquals(12, setting.getVideoId());
		assertEquals("1", setting.getMap().get("source_id"));
		Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		// Decrypts with the same transformation and the same 24-byte key padding as ThreeDes. The
		// plaintext must be source_id=1, the plain map written as key=value. Decoding with
		// Base64.DEFAULT also reads output written with NO_WRAP.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf("YOUR_3DES_KEY".getBytes("UTF-8"), 24), "DESede"),
				new IvParameterSpec("12345678".getBytes("UTF-8")));
		assertEquals("source_id=1", new String(cipher.doFinal(Base64.decode(setting.getMap().get("ciphertext"), Base64.DEFAULT)), "UTF-8"));
	}
}
