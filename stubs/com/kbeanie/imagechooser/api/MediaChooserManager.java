// Replacement for the image chooser library (no registry serves it): only the members AN_Gallery calls.
package com.kbeanie.imagechooser.api;

import android.app.Activity;

public class MediaChooserManager extends BChooser {

	public MediaChooserManager(Activity activity, int chooserType) {
		super(activity, chooserType);
	}

	public void setMediaChooserListener(MediaChooserListener listener) {
		imageListener = listener;
		videoListener = listener;
	}
}
