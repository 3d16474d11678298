package com.obsadex.i;

import android.content.Context;

import com.mintegral.msdk.base.common.e.a;

/**
 * The shared task loader: runs each task off the main thread and reports its states.
 */
public final class c {
  private static c instance;

  public static synchronized c a(Context context) {
    if (instance == null)
      instance = new c();
    return instance;
  }

  public c a() {
    return this;
  }

  public void a(final a task, final a.b stateListener) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        stateListener.a(a.a_2.b);
        task.a();
        stateListener.a(a.a_2.e);
      }
    }).start();
  }
}
