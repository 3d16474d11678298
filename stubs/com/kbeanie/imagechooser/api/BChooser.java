// Replacement for the image chooser library (no registry serves it): only the members AN_Gallery calls.
package com.kbeanie.imagechooser.api;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Starts the pick or capture intent for its chooser type, then copies what came back into
 * <external storage>/bichooser and hands it to the listener.
 */
public abstract class BChooser {

	private final Activity activity;
	private final int type;
	private Bundle extras;
	ImageChooserListener imageListener;
	VideoChooserListener videoListener;

	BChooser(Activity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	public void setExtras(Bundle extras) {
		this.extras = extras;
	}

	public void choose() {
		Intent intent;
		if (type == 0x126) {
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		} else if (type == 0x124) {
			intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		} else {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType(type == 0x123 ? "image/*" : type == 0x127 ? "video/*" : "*/*");
			if (type == 0x12C) {
				intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] { "image/*", "video/*" });
			}
		}
		if (extras != null) {
			intent.putExtras(extras);
		}
		activity.startActivityForResult(intent, type);
	}

	/**
	 * Copies the files and calls the listeners on the caller's thread before returning, unlike the
	 * library, which does this work on a background thread, so its callbacks arrive later and off
	 * the caller's thread.
	 */
	public void submit(int requestCode, Intent data) {
		ChosenImages images = new ChosenImages();
		ChosenVideos videos = new ChosenVideos();
		try {
			ArrayList<Uri> uris = new ArrayList<Uri>();
			ClipData clip = data == null ? null : data.getClipData();
			if (clip != null) {
				for (int i = 0; i < clip.getItemCount(); i++) {
					uris.add(clip.getItemAt(i).getUri());
				}
			} else if (data != null && data.getData() != null) {
				uris.add(data.getData());
			}
			File dir = new File(Environment.getExternalStorageDirectory(), "bichooser");
			if (!dir.isDirectory() && !dir.mkdirs()) {
				throw new IOException("Unable to create " + dir);
			}
			String prefix = String.valueOf(System.currentTimeMillis());
			// Unless the extras supply MediaStore.EXTRA_OUTPUT, a camera app returns only a small
			// preview bitmap under "data", and this bitmap is all that gets saved; unlike the
			// library, which gives image captures its own output file, this stub sets none.
			Bitmap captured = uris.isEmpty() && data != null ? data.getParcelableExtra("data") : null;
			if (captured != null) {
				File file = new File(dir, prefix + ".jpg");
				writeJpeg(captured, file);
				images.add(new ChosenImage(file.getPath()));
			}
			for (int i = 0; i < uris.size(); i++) {
				File file = new File(dir, prefix + "_" + i + "_" + uris.get(i).getLastPathSegment());
				copy(uris.get(i), file);
				String mime = activity.getContentResolver().getType(uris.get(i));
				if (mime == null) {
					mime = URLConnection.guessContentTypeFromName(file.getName());
				}
				if (type == 0x127 || type == 0x124 || (type == 0x12C && mime != null && mime.startsWith("video/"))) {
					videos.add(new ChosenVideo(file.getPath(), thumbnail(uris.get(i), file)));
				} else {
					images.add(new ChosenImage(file.getPath()));
				}
			}
			if (images.isEmpty() && videos.isEmpty()) {
				throw new IOException("Nothing was chosen");
			}
		} catch (Exception e) {
			String message = e.getMessage() == null ? e.toString() : e.getMessage();
			if (imageListener != null) {
				imageListener.onError(message);
			} else {
				videoListener.onError(message);
			}
			return;
		}
		if (images.size() == 1) {
			imageListener.onImageChosen(images.getImage(0));
		} else if (images.size() > 1) {
			imageListener.onImagesChosen(images);
		}
		if (videos.size() == 1) {
			videoListener.onVideoChosen(videos.getImage(0));
		} else if (videos.size() > 1) {
			videoListener.onVideosChosen(videos);
		}
	}

	private void copy(Uri uri, File file) throws IOException {
		InputStream in = activity.getContentResolver().openInputStream(uri);
		if (in == null) {
			throw new IOException("Unable to read " + uri);
		}
		try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = input.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		}
	}

	private String thumbnail(Uri uri, File video) throws IOException {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		Bitmap frame;
		try {
			retriever.setDataSource(activity, uri);
			frame = retriever.getFrameAtTime();
		} finally {
			retriever.release();
		}
		if (frame == null) {
			throw new IOException("No thumbnail for " + video);
		}
		File file = new File(video.getPath() + "_thumb.jpg");
		writeJpeg(frame, file);
		return file.getPath();
	}

	private static void writeJpeg(Bitmap bitmap, File file) throws IOException {
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}
}
