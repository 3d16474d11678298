package com.quavoro.core.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class AN_BitmapFactory {
	
	/**
	 * Decodes the file and scales it down so that neither side is larger than maxSize.
	 */
	public static Bitmap DecodeFile(String path, int maxSize) {
		return ResizeImage(BitmapFactory.decodeFile(path), maxSize);
	}
	
	/**
	 * Keeps the aspect ratio; a bitmap that already fits is returned as it is.
	 */
	public static Bitmap ResizeImage(Bitmap bitmap, int maxSize) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		if (width <= maxSize && height <= maxSize) {
			return bitmap;
		}
		float scale = (float) maxSize / Math.max(width, height);
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
	}
	
	public static String EncodeToBase64(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

}
