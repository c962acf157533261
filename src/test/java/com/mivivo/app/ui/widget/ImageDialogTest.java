/*
 * Robolectric tests that drive ImageDialog and the application's ImageLoader against a local
 * HttpServer. The server returns one generated 64x48 PNG for any path ending in .png and a 404 for
 * every other path. Each test starts a fresh server on a free port and marks external storage
 * mounted, so the loader's files land in the MiviVo/cache folder checked here. Each test also
 * builds a Setting activity as host. Loading runs on background threads and results are posted to
 * the main looper, so tests poll with await, which sleeps and then drains that looper.
 */
package com.mivivo.app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivivo.app.AppContext;
import com.mivivo.app.R;
import com.mivivo.app.ui.Setting;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDialogTest {
	private HttpServer server;
	private String base;
	/**
	 * Counted down once the 404 has been sent, so the missing-image test knows the request really
	 * reached the server.
	 */
	private final CountDownLatch missingServed = new CountDownLatch(1);
	private Setting setting;
	private File cacheDir;

	@Before
	public void setUp() throws Exception {
		final byte[] png = png(64, 48);
		// Port 0 lets the system pick a free port, which is read back into base below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			if (exchange.getRequestURI().getPath().endsWith(".png")) {
				exchange.sendResponseHeaders(200, png.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(png);
				}
			} else {
				// A length of -1 sends the 404 with no body.
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				missingServed.countDown();
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		// Set before any load so the loader chooses the external cache folder that cacheDir points
		// at.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		cacheDir = new File(Environment.getExternalStorageDirectory(), "MiviVo/cache");
		setting = Robolectric.buildActivity(Setting.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private static byte[] png(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xff3366cc);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		return bytes.toByteArray();
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Tries up to 500 times with 10 ms sleeps, about five seconds, then the final assert fails
		// if the condition never became true.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			// Runs runnables posted to the main looper, such as the one that sets the loaded
			// bitmap.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	private ImageView open(String url) {
		ImageDialog dialog = new ImageDialog(setting);
		dialog.initDate(url);
		dialog.show();
		return dialog.findViewById(R.id.image);
	}

	@Test
	public void showsDownloadedImageAndKeepsIt() throws Exception {
		ImageView image = open(base + "/photo.png");
		await(() -> image.getDrawable() != null);
		assertEquals(64, image.getDrawable().getIntrinsicWidth());
		assertEquals(48, image.getDrawable().getIntrinsicHeight());
		// One download leaves exactly one file in the cache folder.
		assertEquals(1, cacheDir.listFiles().length);

		server.stop(0);
		// With the server stopped and no await, the drawable must be there at once, so it has to
		// come from a cache on the calling thread.
		Drawable again = open(base + "/photo.png").getDrawable();
		assertNotNull(again);
		assertEquals(64, again.getIntrinsicWidth());
	}

	@Test
	public void decodesLargeImageAtPowerOfTwoScale() throws Exception {
		ImageView view = new ImageView(setting);
		((AppContext) setting.getApplication()).getImageLoader()
				.DisplayImage(base + "/large.png", view, 12);
		await(() -> view.getDrawable() != null);
		// 64x48 with requiredSize 12 halves twice, to scale 4, giving 16x12.
		assertEquals(16, view.getDrawable().getIntrinsicWidth());
		assertEquals(12, view.getDrawable().getIntrinsicHeight());
	}

	@Test
	public void missingImageLeavesViewEmpty() throws Exception {
		ImageView image = open(base + "/missing");
		assertTrue(missingServed.await(10, TimeUnit.SECONDS));
		// Gives the worker time to finish after the 404, then drains the looper so any posted
		// update would show; the view must stay empty.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(image.getDrawable());
		File[] files = cacheDir.listFiles();
		// The list is null when the folder was never created, which also counts as empty.
		assertTrue(files == null || files.length == 0);
	}

	@Test
	public void clearCacheEmptiesLoaderFolder() throws Exception {
		ImageView image = open(base + "/photo.png");
		await(() -> image.getDrawable() != null);
		assertEquals(1, cacheDir.listFiles().length);

		setting.findViewById(R.id.clearcache_layout).performClick();
		// Clearing the cache shows a message view, which is waited for before the folder is
		// checked.
		await(() -> setting.findViewById(android.R.id.message) != null);
		assertEquals("缓存清除成功",
				((TextView) setting.findViewById(android.R.id.message)).getText().toString());
		assertEquals(0, cacheDir.listFiles().length);
	}

	@Test
	public void themeAndCancelableConstructorsShowImage() throws Exception {
		for (ImageDialog dialog : new ImageDialog[] { new ImageDialog(setting, R.style.dialog),
				new ImageDialog(setting, true, null) }) {
			dialog.initDate(base + "/photo.png");
			dialog.show();
			ImageView image = dialog.findViewById(R.id.image);
			await(() -> image.getDrawable() != null);
			dialog.findViewById(R.id.closebtn).performClick();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void closeButtonDismisses() {
		ImageDialog dialog = new ImageDialog(setting);
		dialog.initDate(base + "/photo.png");
		dialog.show();
		dialog.findViewById(R.id.closebtn).performClick();
		assertFalse(dialog.isShowing());
	}
}
