package com.obsadex.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mintegral.msdk.base.common.net.l;

/**
 * Base of the request builders: holds the context, the listener and the parameters, and hands the
 * parameters to the listener when message d_2 arrives on the main looper.
 */
public abstract class b {
  protected Context a_4;
  protected i       g;
  protected Handler i;
  protected int     d_2 = 2;
  protected l       f   = new l();

  public b(Context context) {
    a_4 = context;
    i = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        if (msg.what == d_2 && g != null) {
          g.a(f);
        }
      }
    };
  }

  /**
   * Puts the base parameters.
   */
  protected void a(l commonRequestParams) {
    commonRequestParams.a("package_name", a_4.getPackageName());
  }
}
