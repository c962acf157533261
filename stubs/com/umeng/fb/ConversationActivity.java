package com.umeng.fb;

import android.app.Activity;

/**
 * Stand-in for Umeng's feedback screen: a plain, empty activity.
 */
public class ConversationActivity extends Activity {
}
