/*
 * Launches the app under Robolectric and checks the static package checks of BuffProtectActivity
 * against the package manager's state. Each test starts from the launcher intent, points the
 * checks at a context and package name with SetContext, and then edits signatures, installer,
 * debuggable flag or version through the same package manager the activity reads. The tests expect
 * every check to be false when no context is set.
 */
package com.brirebex.buffprotect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.quavoro.core.utility.AN_UnityBridge;

import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BuffProtectActivityTest {

	/**
	 * Package whose launcher intent is looked up; all signature, installer and version edits are
	 * made on this package.
	 */
	private static final String APP = "com.brirebex.myoasis";
	private ActivityController<? extends Activity> controller;
	private PackageManager pm;

	@Before
	public void launch() throws Exception {
		// Launches as Android does: finds the launcher intent for APP, loads the class it names
		// and runs create, start and resume through setup(), so the activity sees that intent.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(APP);
		controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		// Taken from the launched activity so that the edits below reach the package manager it
		// reads.
		pm = controller.get().getPackageManager();
	}

	@Test
	public void gameStartsAsLauncherActivity() {
		Activity activity = controller.get();
		// The launcher activity is expected to be BuffProtectActivity and to become
		// AN_UnityBridge.currentActivity, the activity AN_ProxyActivity starts its proxies from.
		assertTrue(activity instanceof BuffProtectActivity);
		assertSame(activity, AN_UnityBridge.currentActivity);
		// A new intent delivered to the running activity is expected to be what getIntent returns
		// afterwards.
		Intent next = new Intent("next");
		controller.newIntent(next);
		assertSame(next, activity.getIntent());
	}

	@Test
	public void everyCheckIsFalseWithoutContext() {
		// A matching signature, an installer, the debuggable flag and version 1 are set first;
		// with a null context each check is still expected to be false.
		shadowOf(pm).getInternalMutablePackageInfo(APP).signatures = new Signature[] { new Signature("0a0b") };
		pm.setInstallerPackageName(APP, APP);
		controller.get().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		BuffProtectActivity.SetContext(null, APP);
		assertFalse(BuffProtectActivity.checkAppSignature(digest("0a0b")));
		assertFalse(BuffProtectActivity.verifyInstaller());
		assertFalse(BuffProtectActivity.checkDebuggable());
		assertFalse(BuffProtectActivity.checkBundleVersion(1));
	}

	@Test
	public void checksReadTheInstalledPackage() throws Exception {
		BuffProtectActivity.SetContext(controller.get(), APP);
		// With no signatures on the package, even the matching digest is rejected.
		assertFalse(BuffProtectActivity.checkAppSignature(digest("0a0b")));
		// Only the second of two signatures matches, so the check is expected to accept a match at
		// any position.
		shadowOf(pm).getInternalMutablePackageInfo(APP).signatures = new Signature[] { new Signature("0102"), new Signature("0a0b") };
		assertTrue(BuffProtectActivity.checkAppSignature(digest("0a0b")));
		assertFalse(BuffProtectActivity.checkAppSignature(digest("0a0c")));

		// No installer and com.android.vending both fail; APP followed by .store passes.
		assertFalse(BuffProtectActivity.verifyInstaller());
		pm.setInstallerPackageName(APP, "com.android.vending");
		assertFalse(BuffProtectActivity.verifyInstaller());
		pm.setInstallerPackageName(APP, APP + ".store");
		assertTrue(BuffProtectActivity.verifyInstaller());

		assertFalse(BuffProtectActivity.checkDebuggable());
		// The flag is set on the activity's own ApplicationInfo, and the check is expected to see
		// it without another SetContext.
		controller.get().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		assertTrue(BuffProtectActivity.checkDebuggable());

		// The installed versionCode is 1, so only checkBundleVersion(1) passes; under another
		// package name the same value is expected to fail.
		assertEquals(1, pm.getPackageInfo(APP, 0).versionCode);
		assertTrue(BuffProtectActivity.checkBundleVersion(1));
		assertFalse(BuffProtectActivity.checkBundleVersion(2));
		BuffProtectActivity.SetContext(controller.get(), "com.brirebex.other");
		assertFalse(BuffProtectActivity.checkBundleVersion(1));
	}

	/**
	 * Builds the expected digest: SHA of the signature bytes, Base64 with DEFAULT flags, so it
	 * ends in a line break; checkAppSignature is expected to accept exactly this form.
	 */
	private static String digest(String signatureHex) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA");
			return Base64.encodeToString(md.digest(new Signature(signatureHex).toByteArray()), Base64.DEFAULT);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
