/*
 * Deletes an unlocked sticker on click. It first clicks the parent layout, then removes the
 * sticker's frame from that parent; the frame is the sticker view itself.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;
import android.widget.RelativeLayout;

class StickerDeleteListener implements View.OnClickListener {
	final StickerView sticker;

	StickerDeleteListener(StickerView sticker) {
		this.sticker = sticker;
	}

	@Override
	public void onClick(View v) {
		if (!this.sticker.locked) {
			this.sticker.parentLayout = ((RelativeLayout) this.sticker
					.getParent());
			// The parent's click runs first, while the sticker is still attached.
			this.sticker.parentLayout.performClick();
			this.sticker.parentLayout.removeView(this.sticker.frame);
		}
	}
}
