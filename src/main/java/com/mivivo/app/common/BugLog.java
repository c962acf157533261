/*
 * Debug logging helpers that write to Android's debug log under one fixed tag, formatting a label
 * and value as "msg = value", and only while debug is true.
 */
package com.mivivo.app.common;

import android.util.Log;

/**
 * 
 * 打印log日志的工具类，debug为true时才输出
 * 
 */
public class BugLog {
	static boolean debug = true;

	public static void pint(String msg, int i) {
		if (debug) {
			Log.d("printdata", msg + " = " + i);
		}
	}

	public static void p(String msg) {
		if (debug) {
			Log.d("printdata", msg);
		}
	}

	public static void ps(String msg, String i) {
		if (debug) {
			Log.d("printdata", msg + " = " + i);
		}
	}
}
