// Replacement for the image chooser library (no registry serves it): only the members AN_Gallery calls.
package com.kbeanie.imagechooser.api;

import java.util.ArrayList;

public class ChosenImages extends ArrayList<ChosenImage> {
	public ChosenImage getImage(int index) {
		return get(index);
	}
}
