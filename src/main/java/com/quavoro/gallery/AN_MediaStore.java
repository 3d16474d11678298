/*
 * Captures a photo with the device camera app through a proxy activity and sends it to the caller
 * as a one-item AN_GalleryPickResult of base64 text. TakePicture reads the small bitmap the camera
 * returns in the "data" extra and resizes it with 512. TakePicture2 first creates a temp JPEG,
 * passes its content URI as EXTRA_OUTPUT, and later decodes the full file from mCurrentPhotoPath,
 * which createImageFile sets. A cancelled capture or a missing bitmap is sent as code 1.
 */
package com.quavoro.gallery;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.quavoro.core.interfaces.AN_ActivityResultCallback;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.utility.AN_BitmapFactory;
import com.quavoro.core.utility.AN_Logger;
import com.quavoro.core.utility.AN_ProxyActivity;
import com.quavoro.core.utility.AN_UnityBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AN_MediaStore {

	/**
	 * Written by createImageFile and read in TakePicture2's result handler; a second TakePicture2
	 * call before the first result arrives replaces it.
	 */
	private static String mCurrentPhotoPath;
	

	
	/**
	 * Compresses src into memory and decodes it again, so the returned bitmap holds only what the
	 * format and quality keep; Android ignores quality for PNG, so TakePicture2's quality 1 loses
	 * no pixels.
	 */
	private static Bitmap codec(Bitmap src, Bitmap.CompressFormat format, int quality) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		src.compress(format, quality, os);

		byte[] array = os.toByteArray();
		return BitmapFactory.decodeByteArray(array, 0, array.length);
	}

	private static File createImageFile() {
		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";
		// getExternalFilesDir gives an app-specific folder; if it returns null, createTempFile
		// falls back to the system temp directory.
		File storageDir = AN_UnityBridge.currentActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File image = null;
		try {
			// createTempFile puts a generated number between the time-stamped prefix and .jpg, so
			// two calls in the same second still get different names. On IOException, null is
			// returned and mCurrentPhotoPath keeps its old value.
			image = File.createTempFile(imageFileName, ".jpg", storageDir);
		} catch (IOException e) {
			e.printStackTrace();
			AN_Logger.Log("Failed to create a file");
			return null;
		}

		mCurrentPhotoPath = image.getAbsolutePath();
		return image;
	}


	public static void TakePicture2(final AN_CallbackJsonHandler callback) {

		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		PackageManager pm = AN_UnityBridge.currentActivity.getPackageManager();

		File photoFile = createImageFile();
		if (photoFile == null) {
			AN_UnityBridge.sendCallback(callback, new AN_GalleryPickResult(100, "Failed to create a file"));
			return;
		}
		// getUriForFile needs a FileProvider declared with this authority in the app manifest; the
		// camera app writes through the content URI, not a raw path.
		Uri photoURI = FileProvider.getUriForFile(AN_UnityBridge.currentActivity,
				"com.example.android.fileprovider",
				photoFile);
		takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

		// If no app handles the capture intent, nothing is started and callback is never called;
		// TakePicture behaves the same way.
		if (takePictureIntent.resolveActivity(pm) != null) {
			AN_ProxyActivity.startForResult(takePictureIntent, new AN_ActivityResultCallback() {


				@Override
				public void onActivityResult(int requestCode, int resultCode, Intent data) {

					// The camera writes the full-size photo to EXTRA_OUTPUT and need not return a
					// "data" extra.
					Bitmap imageBitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
					if (resultCode != Activity.RESULT_OK || imageBitmap == null) {
						AN_UnityBridge.sendCallback(callback, new AN_GalleryPickResult(1, "No picture was taken"));
						return;
					}
					Bitmap bmp = codec(imageBitmap, Bitmap.CompressFormat.PNG, 1);

					AN_Logger.Log("we have an image PNG!!!");
					AN_Media imageInfo;
					imageInfo = new AN_Media();
					// Neither capture method sets m_path; the caller gets only the base64 text.
					imageInfo.m_type = AN_Gallery.IMAGE_TYPE;
					imageInfo.m_base64String = AN_BitmapFactory.EncodeToBase64(bmp);
					AN_GalleryPickResult result = new AN_GalleryPickResult();
					result.AddImage(imageInfo);
					AN_UnityBridge.sendCallback(callback, result);

				}
			});
		}

	}






    public static void TakePicture(final AN_CallbackJsonHandler callback) {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager pm = AN_UnityBridge.currentActivity.getPackageManager();
        if (takePictureIntent.resolveActivity(pm) != null) {
            AN_ProxyActivity.startForResult(takePictureIntent, new AN_ActivityResultCallback() {


                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {

                    // A null intent, missing extras or a missing "data" bitmap all count as no
                    // picture, the same as a result code other than RESULT_OK.
                    Bitmap imageBitmap = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                    if (resultCode != Activity.RESULT_OK || imageBitmap == null) {
                        AN_UnityBridge.sendCallback(callback, new AN_GalleryPickResult(1, "No picture was taken"));
                        return;
                    }
                    // The thumbnail is passed to AN_BitmapFactory.ResizeImage with 512 before
                    // encoding, with no PNG round trip as in TakePicture2.
                    Bitmap bmp = AN_BitmapFactory.ResizeImage(imageBitmap, 512);

                    AN_Logger.Log("we have an image PNG!!!");
                    AN_Media imageInfo;
                    imageInfo = new AN_Media();
                    imageInfo.m_type = AN_Gallery.IMAGE_TYPE;
                    imageInfo.m_base64String = AN_BitmapFactory.EncodeToBase64(bmp);
                    AN_GalleryPickResult result = new AN_GalleryPickResult();
                    result.AddImage(imageInfo);
                    AN_UnityBridge.sendCallback(callback, result);

                }
            });
        }


    }
}
