/*
 * Calls AN_Gallery and AN_MediaStore as the Unity scripts would, then plays gallery, camera and
 * storage through Robolectric and checks the JSON sent back. Picking and capturing go through
 * AN_ProxyActivity: a call starts a proxy from the game activity, proxy() builds it so its
 * onCreate runs the pending create callback, and answer() answers whatever the proxy started. Each
 * call must be followed by proxy() before the next, because the create callback sits in one static
 * field that a later call overwrites.
 */
package com.quavoro.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.brirebex.buffprotect.BuffProtectActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.utility.AN_ProxyActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * Jobs 3 to 6, each from its Unity-side call; the gallery and the camera are played through
 * Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryPluginTest {

	private final List<JsonObject> results = new ArrayList<JsonObject>();
	/**
	 * Parses each JSON string as it arrives, so results holds one object per callback in call
	 * order and tests address them by index.
	 */
	private final AN_CallbackJsonHandler callback = json -> results.add(JsonParser.parseString(json).getAsJsonObject());
	private Activity game;

	@Before
	public void launch() {
		// Launching the game activity makes it the current activity that proxies are started from;
		// shadowOf(game) then records those starts.
		game = Robolectric.setupActivity(BuffProtectActivity.class);
	}

	@Test
	public void savesJpegAndPngToGallery() throws Exception {
		// The input is PNG for both saves, so the type argument alone decides the output format.
		String png = Base64.encodeToString(encode(bitmap(8, 6), Bitmap.CompressFormat.PNG), Base64.DEFAULT);
		AN_Gallery.SaveImageToGallery(png, "MyOasis", "shot", 0, callback);
		AN_Gallery.SaveImageToGallery(png, "MyOasis", "shot", 1, callback);
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyOasis");
		File jpg = new File(dir, "shot.jpg");
		File pngFile = new File(dir, "shot.png");
		assertEquals(jpg.getAbsolutePath(), results.get(0).get("m_path").getAsString());
		assertEquals(pngFile.getAbsolutePath(), results.get(1).get("m_path").getAsString());
		assertEquals(0, results.get(1).get("m_code").getAsInt());
		// JPEG files begin with byte 0xFF and PNG files with 0x89, so these confirm type 0 wrote
		// JPEG and type 1 wrote PNG.
		assertEquals((byte) 0xFF, java.nio.file.Files.readAllBytes(jpg.toPath())[0]);
		assertEquals((byte) 0x89, java.nio.file.Files.readAllBytes(pngFile.toPath())[0]);
		// Both files are expected to be handed to the media scanner so the gallery lists them.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(jpg.getPath()));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(pngFile.getPath()));

		// Saving the same name again is expected to report the same path, writing over the file
		// rather than making a numbered copy.
		AN_Gallery.SaveImageToGallery(png, "MyOasis", "shot", 0, callback);
		assertEquals(3, results.size());
		assertEquals(jpg.getAbsolutePath(), results.get(2).get("m_path").getAsString());
	}

	@Test
	public void saveErrorsAreReportedOnce() throws Exception {
		String png = Base64.encodeToString(encode(bitmap(2, 2), Bitmap.CompressFormat.PNG), Base64.DEFAULT);
		// Each bad save gives exactly one callback: text that is not image data gives -1, an album
		// under a plain file named blocked gives 100, and a target name already taken by a
		// directory gives 101 with no m_path.
		AN_Gallery.SaveImageToGallery("A", "MyOasis", "bad", 0, callback);
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		pictures.mkdirs();
		new File(pictures, "blocked").createNewFile();
		AN_Gallery.SaveImageToGallery(png, "blocked/inner", "shot", 0, callback);
		new File(pictures, "MyOasis/busy.png/child").mkdirs();
		AN_Gallery.SaveImageToGallery(png, "MyOasis", "busy", 1, callback);
		assertEquals(3, results.size());
		assertEquals(-1, results.get(0).get("m_code").getAsInt());
		assertEquals(100, results.get(1).get("m_code").getAsInt());
		assertEquals(101, results.get(2).get("m_code").getAsInt());
		assertNull(results.get(2).get("m_path"));
	}

	@Test
	public void picksOneImageScaledToMaxSize() throws Exception {
		AN_Gallery.PickImageFromGallery(64, 0x123, false, callback);
		AN_ProxyActivity proxy = proxy();
		Intent request = answer(proxy, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("photo.png", bitmap(200, 100)))));
		assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
		assertEquals("image/*", request.getType());
		assertFalse(request.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
		// The proxy finishes itself once the result arrives.
		assertTrue(proxy.isFinishing());

		JsonObject media = onlyMedia(0);
		assertEquals(0, media.get("m_type").getAsInt());
		// The picked file is expected to be copied into the chooser directory, not used in place.
		assertTrue(media.get("m_path").getAsString().startsWith(chooserDir().getPath()));
		assertTrue(new File(media.get("m_path").getAsString()).isFile());
		Bitmap image = decode(media);
		// ResizeImage with maxSize 64 on 200x100: scale 64/200 = 0.32, giving 64x32.
		assertEquals(64, image.getWidth());
		assertEquals(32, image.getHeight());
	}

	@Test
	public void picksSeveralImages() throws Exception {
		AN_Gallery.PickImageFromGallery(1024, 0x123, true, callback);
		AN_ProxyActivity proxy = proxy();
		ClipData clip = ClipData.newRawUri("", Uri.fromFile(file("a.png", bitmap(10, 10))));
		clip.addItem(new ClipData.Item(Uri.fromFile(file("b.png", bitmap(20, 30)))));
		Intent data = new Intent();
		data.setClipData(clip);
		Intent request = answer(proxy, Activity.RESULT_OK, data);
		// allowMultiple true is expected to add EXTRA_ALLOW_MULTIPLE to the request.
		assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

		// Two clip items arrive as one result with two media, in clip order.
		assertEquals(1, results.size());
		assertEquals(2, results.get(0).getAsJsonArray("m_media").size());
		Bitmap second = decode(results.get(0).getAsJsonArray("m_media").get(1).getAsJsonObject());
		// 20x30 is under the 1024 limit, so ResizeImage returns it unchanged.
		assertEquals(20, second.getWidth());
		assertEquals(30, second.getHeight());
	}

	@Test
	public void picksVideoWithThumbnail() throws Exception {
		AN_Gallery.PickImageFromGallery(100, 0x127, false, callback);
		AN_ProxyActivity proxy = proxy();
		Uri video = video("clip.mp4", bitmap(320, 240));
		assertEquals("video/*", answer(proxy, Activity.RESULT_OK, new Intent().setData(video)).getType());

		JsonObject media = onlyMedia(0);
		assertEquals(1, media.get("m_type").getAsInt());
		File copy = new File(media.get("m_path").getAsString());
		assertEquals(chooserDir(), copy.getParentFile());
		// The copy holds the picked bytes unchanged, while m_base64String holds the thumbnail
		// instead of the video.
		assertArrayEquals("video bytes".getBytes(), java.nio.file.Files.readAllBytes(copy.toPath()));
		// The 320x240 frame with maxSize 100: scale 100/320 = 0.3125, giving 100x75.
		assertEquals(100, decode(media).getWidth());
		assertEquals(75, decode(media).getHeight());
	}

	@Test
	public void picksImageOrVideo() throws Exception {
		AN_Gallery.PickImageFromGallery(1024, 0x12C, true, callback);
		AN_ProxyActivity proxy = proxy();
		ClipData clip = ClipData.newRawUri("", Uri.fromFile(file("a.png", bitmap(10, 10))));
		clip.addItem(new ClipData.Item(video("b.mp4", bitmap(16, 16))));
		Intent data = new Intent();
		data.setClipData(clip);
		answer(proxy, Activity.RESULT_OK, data);

		// A mixed pick is expected to send two callbacks, images first and videos second, each
		// with one media.
		assertEquals(2, results.size());
		assertEquals(0, onlyMedia(0).get("m_type").getAsInt());
		assertEquals(1, onlyMedia(1).get("m_type").getAsInt());
	}

	@Test
	public void capturesPictureThroughChooser() throws Exception {
		AN_Gallery.PickImageFromGallery(1024, 0x126, false, callback);
		// Chooser type 0x126 is expected to start IMAGE_CAPTURE, and the bitmap in the data extra
		// is saved into the chooser directory.
		Intent request = answer(proxy(), Activity.RESULT_OK, new Intent().putExtra("data", bitmap(30, 20)));
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
		JsonObject media = onlyMedia(0);
		assertTrue(media.get("m_path").getAsString().startsWith(chooserDir().getPath()));
		assertEquals(30, decode(media).getWidth());
	}

	@Test
	public void pickErrorsGiveCodes() throws Exception {
		AN_Gallery.PickImageFromGallery(64, 0x123, false, callback);
		// A cancelled pick is expected to report m_code 1.
		answer(proxy(), Activity.RESULT_CANCELED, null);
		AN_Gallery.PickImageFromGallery(64, 0x555, false, callback);
		// For the unknown type 0x555 the proxy is only created, never answered, yet code 100 with
		// an empty m_media is expected already.
		proxy();
		assertEquals(2, results.size());
		assertEquals(1, results.get(0).get("m_code").getAsInt());
		assertEquals(100, results.get(1).get("m_code").getAsInt());
		assertEquals(0, results.get(1).getAsJsonArray("m_media").size());
	}

	@Test
	public void deletesChooserTmpDirectory() throws Exception {
		File dir = chooserDir();
		dir.mkdirs();
		new File(dir, "a.jpg").createNewFile();
		new File(dir, "b.mp4").createNewFile();
		// The whole directory is expected to be removed, files and all.
		AN_Gallery.DeleteChooserTmpDirectory();
		assertFalse(dir.exists());
	}

	@Test
	public void takesPictureFromCamera() throws Exception {
		AN_MediaStore.TakePicture(callback);
		// With no camera app resolvable, nothing is started; results indexed 0 to 3 below show
		// this call sends no callback either.
		assertNull(shadowOf(game).getNextStartedActivity());

		ResolveInfo camera = new ResolveInfo();
		camera.activityInfo = new ActivityInfo();
		camera.activityInfo.name = "Camera";
		camera.activityInfo.applicationInfo = new ApplicationInfo();
		camera.activityInfo.packageName = camera.activityInfo.applicationInfo.packageName = "com.example.camera";
		// Registers a camera activity for IMAGE_CAPTURE so the next TakePicture can start it.
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

		AN_MediaStore.TakePicture(callback);
		AN_ProxyActivity proxy = proxy();
		answer(proxy, Activity.RESULT_OK, new Intent().putExtra("data", bitmap(1024, 768)));
		assertTrue(proxy.isFinishing());
		Bitmap picture = decode(onlyMedia(0));
		// 1024x768 becomes 512x384, the size ResizeImage gives for a 512 limit.
		assertEquals(512, picture.getWidth());
		assertEquals(384, picture.getHeight());

		AN_MediaStore.TakePicture(callback);
		answer(proxy(), Activity.RESULT_CANCELED, null);
		assertEquals(1, results.get(1).get("m_code").getAsInt());

		AN_MediaStore.TakePicture2(callback);
		// TakePicture2 is expected to create exactly one file in the app's external Pictures
		// directory before the camera answers.
		File[] files = game.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
		assertEquals(1, files.length);
		// Plays the camera by writing a 40x30 JPEG into that file; the result carries no data, so
		// the picture can only come from the file.
		java.nio.file.Files.write(files[0].toPath(), encode(bitmap(40, 30), Bitmap.CompressFormat.JPEG));
		Intent request = answer(proxy(), Activity.RESULT_OK, null);
		// The camera is expected to get a content URI from the fileprovider authority that points
		// at that same file.
		Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals("content", output.getScheme());
		assertEquals("com.example.android.fileprovider", output.getAuthority());
		assertTrue(output.getPath().endsWith(files[0].getName()));
		assertEquals(40, decode(onlyMedia(2)).getWidth());

		AN_MediaStore.TakePicture2(callback);
		answer(proxy(), Activity.RESULT_CANCELED, null);
		// A cancelled TakePicture2 is also expected to report m_code 1.
		assertEquals(1, results.get(3).get("m_code").getAsInt());
	}

	private AN_ProxyActivity proxy() {
		// Takes the proxy intent the game started; setup() then runs onCreate, which consumes the
		// pending create callback.
		Intent started = shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(AN_ProxyActivity.class, started).setup().get();
	}

	/** Plays the other app: answers what the proxy started and returns its request. */
	private static Intent answer(AN_ProxyActivity proxy, int resultCode, Intent data) {
		// Takes the intent the proxy started for result; receiveResult then calls onActivityResult
		// with its request code, which the proxy passes to its listeners.
		Intent request = shadowOf(proxy).getNextStartedActivityForResult().intent;
		shadowOf(proxy).receiveResult(request, resultCode, data);
		return request;
	}

	private JsonObject onlyMedia(int result) {
		// Asserts the result holds exactly one media before returning it.
		assertEquals(1, results.get(result).getAsJsonArray("m_media").size());
		return results.get(result).getAsJsonArray("m_media").get(0).getAsJsonObject();
	}

	private static Bitmap decode(JsonObject media) {
		byte[] data = Base64.decode(media.get("m_base64String").getAsString(), Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	private static File chooserDir() {
		// The directory the chooser copies picked and captured files into.
		return new File(Environment.getExternalStorageDirectory(), "bichooser");
	}

	private static Bitmap bitmap(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		return bitmap;
	}

	private static byte[] encode(Bitmap bitmap, Bitmap.CompressFormat format) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(format, 100, out);
		return out.toByteArray();
	}

	private File file(String name, Bitmap image) throws Exception {
		File file = new File(game.getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(encode(image, Bitmap.CompressFormat.PNG));
		}
		return file;
	}

	/** A gallery video: its bytes and the frame the retriever gives for it. */
	private Uri video(String name, Bitmap frame) throws Exception {
		File file = new File(game.getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write("video bytes".getBytes());
		}
		Uri uri = Uri.fromFile(file);
		// The file holds no real video, so the frame is registered with Robolectric's retriever
		// shadow for this URI to serve as the thumbnail.
		ShadowMediaMetadataRetriever.addFrame(game, uri, 1, frame);
		return uri;
	}
}
