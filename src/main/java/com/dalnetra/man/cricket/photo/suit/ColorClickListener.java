package com.dalnetra.man.cricket.photo.suit;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the tapped swatch's id, which is its drawable resource id, through onColorSelected.
 */
class ColorClickListener implements View.OnClickListener 
{
	private final ImageView view;
	private final OnStickerActionListener callback;
	

	ColorClickListener(OnStickerActionListener callback, ImageView imageView) 
	{
		this.callback = callback;
		this.view = imageView;
	}

	@Override
	public void onClick(View view) 
	{
		callback.onColorSelected(this.view.getId());
	}
}
