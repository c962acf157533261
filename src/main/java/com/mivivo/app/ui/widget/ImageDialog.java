/*
 * Dialog that shows one image from a URL in a zoomable view with a close button. initDate stores
 * the URL and show passes it to the application's ImageLoader, so initDate must come before show
 * for the image to load.
 */
package com.mivivo.app.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.polites.android.GestureImageView;
import com.mivivo.app.AppContext;
import com.mivivo.app.R;
import com.mivivo.app.common.ImageLoader;

public class ImageDialog extends Dialog{
	private GestureImageView image;
	private String url;
	private final Context context;
	private ImageLoader imageload;
	
	public ImageDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
		init();
	}
	
	public ImageDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		init();
	}

	public ImageDialog(Context context){
		// Only this constructor makes a touch outside the dialog cancel it.
		super(context, R.style.dialog);
		this.context = context;
		setCanceledOnTouchOutside(true);
		init();
	}

	/**
	 * Every constructor inflates the layout and sets image and imageload here; the cancel
	 * settings stay each constructor's own.
	 */
	private void init(){
		setContentView(R.layout.standard_image);
		// The context must be an Activity whose application object is an AppContext, or this cast
		// throws ClassCastException.
		AppContext appContext = ((AppContext)((Activity)context).getApplicationContext());
		imageload = appContext.getImageLoader();
		image = findViewById(R.id.image);
		findViewById(R.id.closebtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
	}
	
	public void initDate(String u){
		this.url = u;
	}
	
	@Override
	public void show() {
		// The dialog is shown first, so the image view is already on screen when the loader fills
		// it.
		super.show();
		imageload.DisplayImage(url, image, 2000);
	}

}
