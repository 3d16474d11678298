/*
 * Decodes Base64 text with DEFAULT flags; malformed input throws IllegalArgumentException.
 */
package com.quavoro.core.utility;

import android.util.Base64;

public class AN_Base64 {
	
	public static byte[] decode(String base64String) {
		return Base64.decode(base64String, Base64.DEFAULT);
	}

}
