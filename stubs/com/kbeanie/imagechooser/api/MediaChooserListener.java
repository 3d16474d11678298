// Replacement for the image chooser library (no registry serves it): only the members AN_Gallery calls.
package com.kbeanie.imagechooser.api;

public interface MediaChooserListener extends ImageChooserListener, VideoChooserListener {
}
