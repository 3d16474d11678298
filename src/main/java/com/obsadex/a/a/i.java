package com.obsadex.a.a;

import com.mintegral.msdk.base.common.net.l;

/**
 * Request-state listener: gets the request parameters once they are built.
 */
public interface i {
  void a(l params);
}
