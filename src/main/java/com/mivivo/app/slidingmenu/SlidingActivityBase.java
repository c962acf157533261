package com.mivivo.app.slidingmenu;

import android.view.View;
import android.view.ViewGroup;

public interface SlidingActivityBase {

	/**
	 * 设置菜单(背后)的布局
	 * 
	 * @param v
	 * @param params
	 */
	void setBehindContentView(View v, ViewGroup.LayoutParams params);

	/**
	 * 设置菜单(背后)的布局
	 * 
	 * @param view
	 */
	void setBehindContentView(View view);

	/**
	 * 设置菜单(背后)的布局
	 * 
	 * @param id
	 */
	void setBehindContentView(int id);

	/**
	 * Returns the menu these methods act on, so callers can configure it directly.
	 */
	SlidingMenu getSlidingMenu();

	/**
	 * 切换主界面
	 */
	void toggle();

	/**
	 * 整个界面展开
	 */
	void showContent();

	/**
	 * 展开.左边
	 */
	void showMenu();

	/**
	 * 展开.右边
	 */
	void showSecondaryMenu();

	/**
	 * ActionBar是否随菜单滑动
	 * 
	 * @param b
	 */
	void setSlidingActionBarEnabled(boolean b);

}
