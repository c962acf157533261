/*
 * Robolectric tests that start the Setting activity and check its version label, its back button,
 * and the intents its feedback and share entries start.
 */
package com.mivivo.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.mivivo.app.R;
import com.umeng.fb.ConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/**
	 * setup() runs create, start and resume, so the views exist and click listeners are attached.
	 */
	private Setting start() {
		return Robolectric.buildActivity(Setting.class).setup().get();
	}

	@Test
	public void showsVersionAndGoBackFinishes() throws Exception {
		Setting setting = start();
		String versionName = setting.getPackageManager()
				.getPackageInfo(setting.getPackageName(), 0).versionName;
		// Pins the version name from the test build's package info to "1.0", then requires the
		// label to show exactly that.
		assertEquals("1.0", versionName);
		assertEquals(versionName,
				((TextView) setting.findViewById(R.id.version_num)).getText().toString());

		setting.findViewById(R.id.go_back).performClick();
		assertTrue(setting.isFinishing());
	}

	@Test
	public void feedbackOpensFeedbackScreen() {
		Setting setting = start();
		setting.findViewById(R.id.comment_app_layout).performClick();
		// The shadow records started intents instead of launching them, so the target class can be
		// read back.
		Intent started = shadowOf(setting).getNextStartedActivity();
		assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void shareOffersTextToShareSheet() {
		Setting setting = start();
		setting.findViewById(R.id.share_to_friend).performClick();
		Intent chooser = shadowOf(setting).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT, so the type and text are checked
		// on that inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The shared text must match this exact string.
		assertEquals("推荐您一款引桃花神器，“相亲红人馆”，非常多真实，真诚的妹子，等你挑哦",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
