/*
 * Drives a request built with d and decodes what its listener receives. The listener is registered
 * with a(listener) before the five-argument a(...) starts a request, and run waits until the
 * listener has been called once more. The test expects b() of the received object to be a query
 * with one entry p, holding Base64 of an inner query with package_name, is_clever and clever, the
 * last being Base64 of a one-element JSON array.
 */
package com.obsadex.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mintegral.msdk.base.common.net.l;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleverRequestTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final List<l> received = new ArrayList<l>();
	/**
	 * JUnit creates a new test instance for each test, so each test gets a fresh request and an
	 * empty received list.
	 */
	private final d request = new d(context);

	@Test
	public void listenerGetsEncodedCleverRequest() throws Exception {
		request.a(params -> received.add(params));
		Map<String, String> query = run("com.brirebex.myoasis", "1.0.3", Arrays.asList("u1", "u2"), "puzzle", "f1");
		assertEquals(context.getPackageName(), query.get("package_name"));
		assertEquals("1", query.get("is_clever"));
		JSONObject clever = clever(query);
		assertEquals("com.brirebex.myoasis", clever.getString("p"));
		assertEquals("1.0.3", clever.getString("v"));
		assertEquals("[\"u1\",\"u2\"]", clever.getJSONArray("ul").toString());
		assertEquals("puzzle", clever.getString("kw"));
		assertEquals("f1", clever.getString("fl"));
	}

	@Test
	public void missingInputsAndRepeatedCalls() throws Exception {
		request.a(params -> received.add(params));
		run("first", "1", Arrays.asList("u1"), "puzzle", "f1");
		// A second call on the same request with every input null: each call gives one more
		// delivery, null text becomes an empty string, a null list an empty array, and null
		// keywords and flags are left out.
		JSONObject clever = clever(run(null, null, null, null, null));
		assertEquals(2, received.size());
		assertEquals("", clever.getString("p"));
		assertEquals("", clever.getString("v"));
		assertEquals(0, clever.getJSONArray("ul").length());
		assertFalse(clever.has("kw"));
		assertFalse(clever.has("fl"));
	}

	/** Starts the request, lets the loader and the main looper run, and decodes the one "p" entry. */
	private Map<String, String> run(String productId, String version, List<String> users, String keywords, String flags) throws Exception {
		int before = received.size();
		request.a(productId, version, users, keywords, flags);
		// Polls for up to 500 rounds of 10 ms, about five seconds: sleeping lets work on other
		// threads finish, and idling runs messages posted to the main looper, which Robolectric
		// runs only when asked. If nothing arrives, get(before) throws and the test fails.
		for (int n = 0; n < 500 && received.size() == before; n++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Map<String, String> f = parse(received.get(before).b());
		assertEquals(1, f.size());
		assertNotNull(f.get("p"));
		// The basic java.util Base64 decoder rejects line breaks, so the value must be unwrapped
		// Base64.
		return parse(new String(Base64.getDecoder().decode(f.get("p")), StandardCharsets.UTF_8));
	}

	private static JSONObject clever(Map<String, String> query) throws Exception {
		JSONArray array = new JSONArray(new String(Base64.getDecoder().decode(query.get("clever")), StandardCharsets.UTF_8));
		assertEquals(1, array.length());
		return array.getJSONObject(0);
	}

	private static Map<String, String> parse(String query) throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : query.split("&")) {
			String[] kv = pair.split("=", 2);
			// Splits on the first = only, so values may contain =; a pair without = throws, and a
			// repeated key keeps its last value.
			params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
		}
		return params;
	}
}
