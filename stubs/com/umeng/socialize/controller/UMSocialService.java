package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Umeng's social SDK, whose share platforms can't be had here: keeps the share text
 * and offers it to Android's own share sheet.
 */
public class UMSocialService {
	private String shareContent;

	public void setShareContent(String content) {
		shareContent = content;
	}

	/**
	 * Opens Android's share sheet, not Umeng's panel; forceShowInList is ignored.
	 */
	public void openShare(Activity activity, boolean forceShowInList) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, shareContent);
		activity.startActivity(Intent.createChooser(send, null));
	}
}
