// Stand-in for the ad SDK (no registry serves it; ad services are not rebuilt): only what com.obsadex.a.a.d calls.
package com.mintegral.msdk;

public class MIntegralConstans {
	public static boolean DEBUG = false;
}
