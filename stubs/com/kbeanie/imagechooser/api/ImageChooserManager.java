// Replacement for the image chooser library (no registry serves it): only the members AN_Gallery calls.
package com.kbeanie.imagechooser.api;

import android.app.Activity;

public class ImageChooserManager extends BChooser {

	public ImageChooserManager(Activity activity, int chooserType) {
		super(activity, chooserType);
	}

	public void setImageChooserListener(ImageChooserListener listener) {
		imageListener = listener;
	}
}
