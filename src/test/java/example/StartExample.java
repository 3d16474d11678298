/*
 * Launches the app from its launcher intent, then calls the package checks, the gallery save and
 * the ad request as the Unity scripts and the ad SDK would, printing each result. Nothing is
 * asserted, so the output just shows what each call returns under Robolectric's default package
 * state.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;

import com.brirebex.buffprotect.BuffProtectActivity;
import com.obsadex.a.a.d;
import com.quavoro.gallery.AN_Gallery;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as Android does, then calls what the Unity scripts and the ad SDK
 * call, printing each result.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
		// Loads the class named by the launcher intent and runs it through create, start and
		// resume, as Android does on launch.
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println("launched: " + activity.getClass().getName());

		// The checks read the context and package name set here, so this call must come first.
		BuffProtectActivity.SetContext(activity, activity.getPackageName());
		// An arbitrary digest string, so the printed result just shows the check's answer for a
		// non-matching value.
		System.out.println("checkAppSignature: " + BuffProtectActivity.checkAppSignature("AAAA\n"));
		System.out.println("verifyInstaller: " + BuffProtectActivity.verifyInstaller());
		System.out.println("checkDebuggable: " + BuffProtectActivity.checkDebuggable());
		System.out.println("checkBundleVersion(1): " + BuffProtectActivity.checkBundleVersion(1));

		Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, png);
		AN_Gallery.SaveImageToGallery(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT), "MyOasis", "shot", AN_Gallery.IMAGE_TYPE,
				json -> System.out.println("SaveImageToGallery: " + json));

		// A one-element array lets the lambda store the text, since a captured local must be
		// effectively final.
		final String[] params = new String[1];
		d request = new d(activity);
		// The listener is registered before the request starts, so the delivery cannot be missed.
		request.a(f -> params[0] = f.b());
		request.a(app, "1.0.3", Arrays.asList("u1", "u2"), "puzzle", "f1");
		// Waits up to about five seconds, idling the main looper each round so posted messages
		// run; if nothing arrives, null is printed.
		for (int n = 0; n < 500 && params[0] == null; n++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("ad request parameters: " + params[0]);
	}
}
