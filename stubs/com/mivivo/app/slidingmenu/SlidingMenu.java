package com.mivivo.app.slidingmenu;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the SlidingMenu library's view (a sliding side menu), which the app kept in its own
 * package and no registry serves: a plain RelativeLayout that SlidingActivityBase can return.
 */
public class SlidingMenu extends RelativeLayout {

	/**
	 * Unlike the library view, this one has no menu and never slides.
	 */
	public SlidingMenu(Context context) {
		super(context);
	}
}
