// Stand-in for Unity's player (Unity is not served and is not rebuilt here): only the player's
// current activity, which UnityPlayerActivity sets when it is created.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;
}
