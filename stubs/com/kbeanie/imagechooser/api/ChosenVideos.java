// Replacement for the image chooser library (no registry serves it): only the members AN_Gallery calls.
package com.kbeanie.imagechooser.api;

import java.util.ArrayList;

public class ChosenVideos extends ArrayList<ChosenVideo> {
	public ChosenVideo getImage(int index) {
		return get(index);
	}
}
