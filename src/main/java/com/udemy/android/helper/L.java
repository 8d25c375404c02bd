/*
 * Logs a throwable at error level under the tag "L", with its stack trace.
 */
package com.udemy.android.helper;

import android.util.Log;

public class L {

	public static void e(Throwable t) {
		Log.e("L", String.valueOf(t), t);
	}
}
