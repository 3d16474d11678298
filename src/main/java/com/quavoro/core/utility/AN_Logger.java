/*
 * Writes each message to logcat at debug level under tag AndroidNative.
 */
package com.quavoro.core.utility;

import android.util.Log;

public class AN_Logger {
	
	public static void Log(String message) {
		Log.d("AndroidNative", message);
	}

}
