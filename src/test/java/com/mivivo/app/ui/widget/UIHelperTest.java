/*
 * Robolectric tests for the ToastMessage overloads and the toInt parsing rules in UIHelper.
 */
package com.mivivo.app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.mivivo.app.R;
import com.mivivo.app.ui.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UIHelperTest {

	@Test
	public void toastMessageShowsText() {
		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();

		UIHelper.ToastMessage(setting, "已保存");
		// Drains the main looper so the first message is displayed before it is looked up by
		// android.R.id.message.
		shadowOf(Looper.getMainLooper()).idle();
		TextView bar = setting.findViewById(android.R.id.message);
		assertEquals("已保存", bar.getText().toString());

		// The resource-id overload is expected to resolve the string and use a short duration by
		// default.
		UIHelper.ToastMessage(setting, R.string.app_name);
		assertEquals("MiviVo", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

		UIHelper.ToastMessage(setting, "稍后", Toast.LENGTH_LONG);
		assertEquals("稍后", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void toIntRules() {
		assertEquals(0, UIHelper.toInt(null));
		assertEquals(42, UIHelper.toInt((Object) "42"));
		// A string that is only partly numeric gives 0, not its leading digits.
		assertEquals(0, UIHelper.toInt((Object) "4x2"));
		assertEquals(7, UIHelper.toInt("abc", 7));
		// A value beyond the int range falls back to the given default, like unparsable text.
		assertEquals(7, UIHelper.toInt("99999999999", 7));
	}
}
