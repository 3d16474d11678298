// Stand-in for the ad SDK (no registry serves it; ad services are not rebuilt): only what com.obsadex.a.a.d calls.
package com.mintegral.msdk.base.common;

public class a_2 {
	/** The value of the is_clever parameter. */
	public static final String r = "1";
}
