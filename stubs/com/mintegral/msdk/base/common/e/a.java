// Stand-in for the ad SDK (no registry serves it; ad services are not rebuilt): only what com.obsadex.a.a.d calls.
package com.mintegral.msdk.base.common.e;

/** A task: a() runs it, b() cancels it. */
public abstract class a {

	/** The task's state listener. */
	public interface b {
		void a(int state);
	}

	/** The task states. */
	public static final class a_2 {
		public static final int b = 2; // running
		public static final int e = 5; // finished
	}

	public abstract void a();

	public abstract void b();
}
