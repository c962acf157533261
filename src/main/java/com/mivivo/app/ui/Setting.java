/*
 * Settings screen: onCreate routes four clickable views to onClick and shows the installed version
 * name. Clearing the cache runs on a worker thread, which deletes the files and then sends a
 * Message to a Handler that shows the success or failure toast on the UI thread.
 */
package com.mivivo.app.ui;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.mivivo.app.R;
import com.mivivo.app.ui.widget.UIHelper;

import java.io.File;

/**
 * 设置
 * 
 * 
 */
public class Setting extends Activity implements View.OnClickListener {
	private File cacheDir;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		findViewById(R.id.go_back).setOnClickListener(this);
		findViewById(R.id.comment_app_layout).setOnClickListener(this);
		findViewById(R.id.clearcache_layout).setOnClickListener(this);
		findViewById(R.id.share_to_friend).setOnClickListener(this);

		TextView version = findViewById(R.id.version_num);
		initVersion(version);
	}

	private void initVersion(TextView version) {
		try {
			PackageManager manager = this.getPackageManager();
			// GET_CONFIGURATIONS is only a lookup flag here; versionName alone is read from the
			// result.
			PackageInfo pinfo = manager.getPackageInfo(this.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			version.setText(pinfo.versionName);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back:
			finish();
			break;
		case R.id.comment_app_layout:
			// The feedback agent syncs first, then opens its feedback screen.
			FeedbackAgent agent = new FeedbackAgent(this);
			agent.sync();
			agent.startFeedbackActivity();
			break;
		case R.id.clearcache_layout:
			clearCache();
			break;
		case R.id.share_to_friend:
			// The share text is set before openShare so the share panel opens with it.
			final UMSocialService controller = UMServiceFactory
					.getUMSocialService("www.mivivo.app.index.sharetofriend",
							RequestType.SOCIAL);

			controller
					.setShareContent("推荐您一款引桃花神器，“相亲红人馆”，非常多真实，真诚的妹子，等你挑哦");
			controller.openShare(this, false);
			break;

		default:
			break;
		}
	}

	private void clearCache() {
		// The Handler is made on the thread that runs onClick, so handleMessage and its toast run
		// on that thread; what 1 means success, any other value failure.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					UIHelper.ToastMessage(Setting.this, "缓存清除成功");
				} else {
					UIHelper.ToastMessage(Setting.this, "缓存清除失败");
				}
			}
		};

		// File deletion runs off the UI thread; every path ends in exactly one sendMessage.
		new Thread() {
			@Override
			public void run() {
				Message msg = new Message();
				try {
					clearFileCache();
					msg.what = 1;
				} catch (Exception e) {
					e.printStackTrace();
					msg.what = -1;
				}
				handler.sendMessage(msg);
			}

		}.start();
	}

	/**
	 * 清除文件网络下载所用的缓存目录中的文件
	 */
	private void clearFileCache() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// External storage is used only while mounted, otherwise the app's internal cache
			// directory.
			cacheDir = new File(Environment.getExternalStorageDirectory(),
					"/MiviVo/cache/");
		} else {
			cacheDir = getCacheDir();
		}

		if (cacheDir.exists()) {
			// listFiles returns null when the path is not a readable directory; only direct
			// children are deleted, and File.delete removes a subdirectory only when it is empty.
			File cachefiles[] = cacheDir.listFiles();
			if (cachefiles != null) {
				for (File f : cachefiles) {
					f.delete();
				}
			}
		}
	}
}
