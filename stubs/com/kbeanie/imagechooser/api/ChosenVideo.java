// Replacement for the image chooser library (no registry serves it): only the members AN_Gallery calls.
package com.kbeanie.imagechooser.api;

/** A video copied into the chooser folder, with a JPEG thumbnail file beside it. */
public class ChosenVideo {
	private final String videoFilePath;
	private final String thumbnailPath;

	ChosenVideo(String videoFilePath, String thumbnailPath) {
		this.videoFilePath = videoFilePath;
		this.thumbnailPath = thumbnailPath;
	}

	public String getVideoFilePath() {
		return videoFilePath;
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}
}
