/*
 * Gets an activity result; AN_ProxyActivity forwards each result to every listener.
 */
package com.quavoro.core.interfaces;

import android.content.Intent;

public interface AN_ActivityResultCallback {
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
