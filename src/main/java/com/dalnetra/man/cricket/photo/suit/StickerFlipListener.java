/*
 * Mirrors an unlocked sticker's image on click by toggling its Y-axis rotation between 0 and -180
 * degrees, then redraws the image and re-lays out the sticker.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

class StickerFlipListener implements View.OnClickListener {
	final StickerView sticker;

	StickerFlipListener(StickerView sticker) {
		this.sticker = sticker;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		if (!this.sticker.locked) {
			// The image is found again by the id StickerView gave it from the shared counter.
			ImageView imageView = (ImageView) sticker
					.findViewById(this.sticker.imageView.getId());
			float rotation = imageView.getRotationY();
			// Any value other than exactly -180 counts as unflipped and is set to -180.
			if (rotation == -180) {
				imageView.setRotationY(0);
			} else {
				imageView.setRotationY(-180);
			}
			imageView.invalidate();
			this.sticker.requestLayout();
		}
	}
}
