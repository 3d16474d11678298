// Stand-in for the ad SDK (no registry serves it; ad services are not rebuilt): only what com.obsadex.a.a.d calls.
package com.mintegral.msdk.base.common.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Request parameters. */
public class l {
	private final LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

	/** Puts a parameter. */
	public void a(String key, String value) {
		params.put(key, value);
	}

	/** All parameters as one URL-encoded query string. */
	public String b() {
		StringBuilder query = new StringBuilder();
		try {
			for (Map.Entry<String, String> param : params.entrySet()) {
				if (query.length() > 0) {
					query.append('&');
				}
				query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return query.toString();
	}
}
