package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Umeng's feedback SDK, whose server can't be reached here: sync() does nothing and
 * startFeedbackActivity() opens the stand-in feedback screen.
 */
public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	/**
	 * Does nothing here, unlike Umeng's SDK, which syncs feedback with its server.
	 */
	public void sync() {
	}

	public void startFeedbackActivity() {
		context.startActivity(new Intent(context, ConversationActivity.class));
	}
}
