/*
 * Application subclass that builds one ImageLoader in onCreate and returns that same instance from
 * getImageLoader.
 */
package com.mivivo.app;

import android.app.Application;

import com.mivivo.app.common.ImageLoader;

/**
 * 全局应用程序类：持有唯一的图片加载器
 */
public class AppContext extends Application {
	private ImageLoader imageLoader;

	@Override
	public void onCreate() {
		super.onCreate();
		imageLoader = new ImageLoader(this);
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}
}
