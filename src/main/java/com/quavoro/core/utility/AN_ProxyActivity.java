package com.quavoro.core.utility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quavoro.core.interfaces.AN_ActivityCreateCallback;
import com.quavoro.core.interfaces.AN_ActivityResultCallback;

import java.util.ArrayList;

/**
 * An invisible activity started from the Unity player's current activity, so that results of
 * activities started from it come back to the plug-in.
 */
public class AN_ProxyActivity extends Activity {
	
	private static final int REQUEST_CODE = 0x1F;
	
	private static AN_ActivityCreateCallback<AN_ProxyActivity> createCallback;
	private final ArrayList<AN_ActivityResultCallback> resultListeners = new ArrayList<AN_ActivityResultCallback>();
	
	/**
	 * Starts a proxy activity; the callback gets it once it is created.
	 */
	public static void Create(AN_ActivityCreateCallback<AN_ProxyActivity> callback) {
		createCallback = callback;
		AN_UnityBridge.currentActivity.startActivity(new Intent(AN_UnityBridge.currentActivity, AN_ProxyActivity.class));
	}
	
	/**
	 * Starts the intent from a new proxy, closes the proxy when the result comes and hands the
	 * result on.
	 */
	public static void startForResult(final Intent intent, final AN_ActivityResultCallback listener) {
		Create(new AN_ActivityCreateCallback<AN_ProxyActivity>() {
			
			@Override
			public void OnCreate(final AN_ProxyActivity activity) {
				activity.AddActivityResultListener(new AN_ActivityResultCallback() {
					
					@Override
					public void onActivityResult(int requestCode, int resultCode, Intent data) {
						activity.finish();
						listener.onActivityResult(requestCode, resultCode, data);
					}
				});
				activity.startActivityForResult(intent, REQUEST_CODE);
			}
		});
	}
	
	public void AddActivityResultListener(AN_ActivityResultCallback listener) {
		resultListeners.add(listener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AN_ActivityCreateCallback<AN_ProxyActivity> callback = createCallback;
		createCallback = null;
		if (callback == null) {
			finish();
		} else {
			callback.OnCreate(this);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (AN_ActivityResultCallback listener : resultListeners) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}

}
