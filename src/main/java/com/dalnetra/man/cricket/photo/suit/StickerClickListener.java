/*
 * Reports a tapped grid image to the adapter's listener, with the image view's id (which
 * StickerGridAdapter sets to the drawable resource id) and the sticker type.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
	final StickerGridAdapter adapter;
	private final ImageView imageView;

	StickerClickListener(StickerGridAdapter adapter, ImageView imageview) {
		this.adapter = adapter;
		this.imageView = imageview;
	}

	@Override
	public void onClick(View v) {

		// stickerType is read at click time, so a type changed by updateData also applies to rows
		// not yet redrawn.
		this.adapter.listener.onImageSelected(this.imageView.getId(),
				this.adapter.stickerType);

	}
}
