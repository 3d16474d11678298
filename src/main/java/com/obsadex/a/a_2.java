package com.obsadex.a;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the request text: Base64 of its UTF-8 bytes.
 */
public final class a_2 {
  public static String a(String text) {
    return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
  }
}
