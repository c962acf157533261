/*
 * Loads bitmaps into ImageViews through three tiers: an in-memory LRU keyed by URL, files in a
 * cache folder named by the URL's hash, and an HTTP download written into that folder.
 * DisplayImage serves memory hits on the calling thread. Misses go to a five-thread pool, where
 * getBitmap tries the file and otherwise downloads and then decodes it through decodeFile. The
 * bitmap is then put in memory and posted to the main looper to set on the view. One instance
 * shares its cache, pool and handler across all calls.
 */
package com.mivivo.app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载：先查内存缓存，再查文件缓存，都没有时从网络下载到文件缓存
 */
public class ImageLoader {
	/**
	 * The limit is an eighth of the VM's maximum heap in bytes, and sizeOf counts bytes too, so a
	 * 64x48 ARGB_8888 bitmap costs 12288 of it.
	 */
	private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String url, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};
	private final Context context;
	private final ExecutorService executor = Executors.newFixedThreadPool(5);
	/**
	 * Bound to the main looper so the view update below runs on the UI thread, where views may be
	 * touched.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
		this.context = context;
	}

	/**
	 * 与设置页“清除缓存”所清的是同一个目录
	 */
	private File getCacheDir() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return new File(Environment.getExternalStorageDirectory(),
					"/MiviVo/cache/");
		}
		return context.getCacheDir();
	}

	/**
	 * 内存缓存中有则立即显示，否则在后台线程从文件缓存或网络取得后回到UI线程显示；
	 * 取不到时控件保持原样
	 */
	public void DisplayImage(final String url, final ImageView imageView,
			final int requiredSize) {
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		executor.submit(new Runnable() {
			public void run() {
				final Bitmap loaded = getBitmap(url, requiredSize);
				// On failure nothing is cached or posted, so the view keeps whatever it showed
				// before.
				if (loaded == null)
					return;
				memoryCache.put(url, loaded);
				handler.post(new Runnable() {
					public void run() {
						imageView.setImageBitmap(loaded);
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url, int requiredSize) {
		File cacheDir = getCacheDir();
		// The same URL always maps to the same file name, which lets a later call find the earlier
		// download.
		File f = new File(cacheDir, String.valueOf(url.hashCode()));
		if (f.exists()) {
			Bitmap b = decodeFile(f, requiredSize);
			if (b != null)
				return b;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url)
					.openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			InputStream is = conn.getInputStream();
			// The folder and file are created only after getInputStream succeeds, so a failed
			// request such as a 404 leaves no folder or empty file behind.
			cacheDir.mkdirs();
			OutputStream os = new FileOutputStream(f);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = is.read(buffer)) != -1) {
					os.write(buffer, 0, count);
				}
			} finally {
				os.close();
				is.close();
				conn.disconnect();
			}
			return decodeFile(f, requiredSize);
		} catch (Exception e) {
			e.printStackTrace();
			// Drops any partial file so a later call downloads again instead of decoding a
			// truncated cache entry.
			f.delete();
			return null;
		}
	}

	/**
	 * 按2的幂缩小解码，缩小后宽高都不小于requiredSize
	 */
	private Bitmap decodeFile(File f, int requiredSize) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(f.getPath(), bounds);
		int width = bounds.outWidth;
		int height = bounds.outHeight;
		int scale = 1;
		// For a 64x48 image with requiredSize 12, the loop runs twice (32x24, then 16x12) and
		// stops because 8 < 12, giving scale 4 and a 16x12 bitmap.
		while (width / 2 >= requiredSize && height / 2 >= requiredSize) {
			width /= 2;
			height /= 2;
			scale *= 2;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = scale;
		return BitmapFactory.decodeFile(f.getPath(), options);
	}
}
