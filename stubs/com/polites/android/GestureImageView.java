package com.polites.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for jasonpolites' gesture-imageview (pinch and pan on an image), which no registry
 * serves: a plain ImageView with the constructor that layouts inflate.
 */
public class GestureImageView extends ImageView {

	/**
	 * Unlike the library view, this one has no pinch or pan.
	 */
	public GestureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
