/*
 * Robolectric tests that read log entries through ShadowLog to check the tag, level and text
 * produced by calls on L and BugLog, and that both stay silent when their static flags are false.
 */
package com.mivivo.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
	/**
	 * The tag the test expects is this class's full name, the class that makes the calls.
	 */
	private static final String TAG = LogTest.class.getName();

	@Test
	public void lTagsWithCallerClassAndMethod() {
		L.e("boom");
		L.i("note");
		List<LogItem> logs = ShadowLog.getLogsForTag(TAG);
		assertEquals(2, logs.size());
		assertEquals(Log.ERROR, logs.get(0).type);
		// The expected message starts with the calling test method's name in brackets.
		assertEquals("[lTagsWithCallerClassAndMethod] boom", logs.get(0).msg);
		// The entry from i is expected at DEBUG level, not INFO.
		assertEquals(Log.DEBUG, logs.get(1).type);
		assertEquals("[lTagsWithCallerClassAndMethod] note", logs.get(1).msg);
	}

	@Test
	public void bugLogPrintsUnderPrintdata() {
		BugLog.p("plain");
		BugLog.ps("name", "value");
		BugLog.pint("count", 3);
		List<LogItem> logs = ShadowLog.getLogsForTag("printdata");
		assertEquals(3, logs.size());
		assertEquals("plain", logs.get(0).msg);
		assertEquals("name = value", logs.get(1).msg);
		assertEquals("count = 3", logs.get(2).msg);
	}

	@Test
	public void silentWithFlagsOff() {
		L.isdebug = false;
		BugLog.debug = false;
		try {
			L.e("boom");
			L.i("note");
			BugLog.p("plain");
			BugLog.ps("name", "value");
			BugLog.pint("count", 3);
		} finally {
			L.isdebug = true;
			BugLog.debug = true;
		}
		assertTrue(ShadowLog.getLogsForTag(TAG).isEmpty());
		assertTrue(ShadowLog.getLogsForTag("printdata").isEmpty());
	}
}
