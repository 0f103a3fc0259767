/*
 * Mirrors the suit image on click by taking the bitmap now shown in the activity's suitImage,
 * passing it through the activity's flipHorizontal and showing the result.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class FilterClickListener implements View.OnClickListener {
	final Act_Suit_Adjust activity;

	FilterClickListener(Act_Suit_Adjust act_suit_adjust) {
		this.activity = act_suit_adjust;
	}

	@Override
	public void onClick(View v) {
		// The cast needs the view's drawable to be a BitmapDrawable; any other drawable type
		// throws ClassCastException.
		Bitmap bitmap = ((BitmapDrawable) activity.suitImage.getDrawable())
				.getBitmap();
		activity.suitImage.setImageBitmap(activity.flipHorizontal(bitmap));
	}
}
