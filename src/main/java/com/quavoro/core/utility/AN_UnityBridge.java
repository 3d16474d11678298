package com.quavoro.core.utility;

import com.google.gson.Gson;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.templates.SA_Result;
import com.unity3d.player.UnityPlayer;

/**
 * Extends UnityPlayer so that AN_UnityBridge.currentActivity is the player's current activity.
 */
public class AN_UnityBridge extends UnityPlayer {
	
	/**
	 * Hands the handler the result's public fields as JSON.
	 */
	public static void sendCallback(AN_CallbackJsonHandler callback, SA_Result result) {
		String json = new Gson().toJson(result);
		AN_Logger.Log("sendCallback: " + json);
		callback.OnResult(json);
	}

}
