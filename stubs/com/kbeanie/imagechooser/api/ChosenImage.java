// Replacement for the image chooser library (no registry serves it): only the members AN_Gallery calls.
package com.kbeanie.imagechooser.api;

/** An image copied into the chooser folder. */
public class ChosenImage {
	private final String filePathOriginal;

	ChosenImage(String filePathOriginal) {
		this.filePathOriginal = filePathOriginal;
	}

	public String getFilePathOriginal() {
		return filePathOriginal;
	}
}
