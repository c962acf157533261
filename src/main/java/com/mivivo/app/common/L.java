/*
 * Logging helpers whose tag is the calling class's name and whose message is prefixed with the
 * calling method's name in brackets; isdebug turns all output off, and CURRENT_STATE chooses which
 * levels are written.
 */
package com.mivivo.app.common;

import android.util.Log;

public class L {

	public static boolean isdebug = true;
	public static final LogState CURRENT_STATE = LogState.ALL;

	private enum LogState {
		INFO, ERROR, ALL,
	}

	public static void e(String msg) {

		if (isdebug) {
			switch (CURRENT_STATE) {
			case ERROR:
			case ALL:
				// Index 0 of the new Throwable's stack trace is e itself, so index 1 is the method
				// that called e.
				Throwable ti = new Throwable();
				StackTraceElement[] stackElements = ti.getStackTrace();
				String tclassName = stackElements[1].getClassName();
				String methodName = stackElements[1].getMethodName();
				Log.e(tclassName, "[" + methodName + "] " + msg);
				break;
			}
		}

	}	

	public static void i(String msg) {

		if (isdebug) {
			switch (CURRENT_STATE) {
			// INFO and ALL share this branch, so with CURRENT_STATE at ALL both i and e write
			// output.
			case INFO:
			case ALL:
				Throwable ti = new Throwable();
				StackTraceElement[] stackElements = ti.getStackTrace();
				String tclassName = stackElements[1].getClassName();
				String methodName = stackElements[1].getMethodName();
				Log.d(tclassName, "[" + methodName + "] " + msg);
				break;
			}
		}

	}
	
}
