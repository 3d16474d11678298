/*
 * Builds a request whose "clever" parameter carries a JSON array holding one object of product id,
 * version, user list, keywords and flags. The five-argument a stores these values in fields and
 * hands the listener task to a runner obtained from com.obsadex.i.c. When the task runs, it reads
 * those fields, adds the common parameters through the overridden a(l), and leaves one "p"
 * parameter in the inherited field f. A state-e callback then sends message d_2 on handler i.
 */
package com.obsadex.a.a;

import android.content.Context;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.base.common.net.l;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class d extends b {
  /**
   * Replaced with a fresh instance on every run of the task, so parameters from an earlier run
   * never carry over.
   */
  private l         request = new l();
  private String    productId;
  private String    version;
  private List<String>  userList;
  private String    keywords;
  private String    flags;

  // ===========================================================
  // Constructors
  // ===========================================================
  public d(Context context) {
    super(context);
  }

  // ===========================================================
  // Getter & Setter
  // ===========================================================
  public void a(i requestStateListener) {
    g = requestStateListener;
  }

  @Override
  protected void a(l commonRequestParams) {
    super.a(commonRequestParams);
    // Runs after the superclass adds its parameters, so is_clever is appended to them.
    commonRequestParams.a("is_clever", com.mintegral.msdk.base.common.a_2.r);
  }

  // ===========================================================
  // Methods
  // ===========================================================
  public void a(String productId, String version, List<String> userList, String keywords, String flags) {

    this.productId = productId;
    this.version = version;
    this.userList = userList;
    this.keywords = keywords;
    this.flags = flags;

    // The fields are set before the task is queued because the task reads them only when it later
    // runs.
    com.obsadex.i.c.a(a_4).a().a(listener, new com.mintegral.msdk.base.common.e.a.b() {
      @Override
      public final void a(int state) {
        // Only state e, with both a_4 and i non-null, sends the message; every other state is
        // ignored.
        if (state == com.mintegral.msdk.base.common.e.a.a_2.e && d.this.a_4 != null && d.this.i != null) {
          d.this.i.sendEmptyMessage(d.this.d_2);
        }
      }
    });
  }

  // ===========================================================
  // Builds the request parameters when the task runs
  // ===========================================================
  private com.mintegral.msdk.base.common.e.a listener  = new com.mintegral.msdk.base.common.e.a() {

    @Override
    public final void a() {

      try {
        String version = d.this.version;
        // TextUtils.isEmpty covers both null and "", so "p" and "v" always hold strings.
        if (android.text.TextUtils.isEmpty(version))
          version = "";

        String productId = d.this.productId;
        if (android.text.TextUtils.isEmpty(productId))
          productId = "";

        JSONArray jsonArray = new JSONArray();
        JSONObject dataJson = new JSONObject();
        try {
          dataJson.put("p", productId);
          dataJson.put("v", version);

          // ----------- user list support
          {
            JSONArray userListJson = new JSONArray();

            if (userList != null && userList.size() >= 0) {
              for (int i = 0; i < userList.size(); i++) {
                userListJson.put(userList.get(i));
              }
            }

            dataJson.put("ul", userListJson);
          }
          // ----------

          // ----------- keywords support
          {
            // With org.json, putting a null value removes the key, so a null keywords or flags
            // leaves "kw" or "fl" absent.
            dataJson.put("kw", keywords);
          }
          // ----------

          // ----------- flags support
          {
            dataJson.put("fl", flags);
          }
          // ----------
        } catch (Throwable e) {
          // After a failure the partly filled object is still added to the array below.
          if (MIntegralConstans.DEBUG)
            e.printStackTrace();
        }

        jsonArray.put(dataJson);
        String data = com.mintegral.msdk.base.utils.a.b(jsonArray.toString());

        d.this.request = new l();
        if (d.this.request != null && d.this.a_4 != null) {
          d.this.request.a("clever", data);
        }
        // This fills the request through the overridden a(l), adding the common parameters and
        // is_clever next to "clever".
        d.this.a(d.this.request);

      } catch (Throwable e) {
        if (MIntegralConstans.DEBUG)
          e.printStackTrace();
      }

      String param;
      if (d.this.request != null)
        param = com.obsadex.a.a_2.a(d.this.request.b());
      else
        param = "";

      // Whatever happened above, f always ends up holding just "p", built from request.b().
      d.this.f = new l();
      d.this.f.a("p", param);
    }

    @Override
    public final void b() {}
  };
}
