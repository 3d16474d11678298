// Stand-in for the ad SDK (no registry serves it; ad services are not rebuilt): only what com.obsadex.a.a.d calls.
package com.mintegral.msdk.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class a {
	/** Encodes the text as Base64 of its UTF-8 bytes. */
	public static String b(String text) {
		return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
