/*
 * Shared UI constants for request codes and list states, lenient string-to-int parsing, and three
 * ways to show a short message.
 */
package com.mivivo.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.devspark.appmsg.AppMsg;

public class UIHelper {


	public final static int REQUEST_CODE_FOR_RESULT = 0x01;
	public final static int REQUEST_CODE_FOR_REPLY = 0x02;

	public static final int LISTVIEW_ACTION_INIT = 0x01;
	public static final int LISTVIEW_ACTION_REFRESH = 0x02;
	public static final int LISTVIEW_ACTION_SCROLL = 0x03;
	public static final int LISTVIEW_ACTION_CHANGE_CATALOG = 0x04;

	public static final int LISTVIEW_DATATYPE_INDEX = 0x01;
	public static final int LISTVIEW_DATATYPE_RECOMMEND = 0x02;
	public static final int LISTVIEW_DATATYPE_UPDATE_APP = 0x04;

	public static final int LISTVIEW_DATA_MORE = 0x01;
	public static final int LISTVIEW_DATA_LOADING = 0x02;
	public static final int LISTVIEW_DATA_FULL = 0x03;
	public static final int LISTVIEW_DATA_EMPTY = 0x04;


	/** webVIew查看webpage页面 */
	public static final String VIEW_TITLE_KEY = "webviewtitle";

	/** search地址 */
	public static final String REQUEST_SEARCH_KEY = "uisearchkey";

	/**
	 * null gives 0; any other object is parsed from its toString with 0 as the fallback.
	 */
	public static int toInt(Object obj) {
		if (obj == null)
			return 0;
		return toInt(obj.toString(), 0);
	}

	/**
	 * Any parse failure, including null, spaces or overflow, returns defValue, e.g. toInt(" 12",
	 * 5) gives 5.
	 */
	public static int toInt(String str, int defValue) {
		try {
			return Integer.parseInt(str);
		} catch (Exception e) {
		}
		return defValue;
	}

	public static void ToastMessage(Context cont, String msg) {
		// The context must be an Activity, since AppMsg is given the cast context; the message
		// uses the confirm style.
		AppMsg appMsg = AppMsg.makeText((Activity) cont, msg, AppMsg.STYLE_CONFIRM);
		appMsg.show();
	}

	/**
	 * msg is taken as a string resource id, not as a number to print.
	 */
	public static void ToastMessage(Context cont, int msg) {
		Toast.makeText(cont, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * time is used as the Toast duration, so it should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
	 */
	public static void ToastMessage(Context cont, String msg, int time) {
		Toast.makeText(cont, msg, time).show();
	}

}
