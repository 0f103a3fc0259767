/*
 * Static helper with one scaling method and no state.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.graphics.Bitmap;

/**
 * Scales pictures to the space they are shown in.
 */
class BitmapLoader {

	/**
	 * The picture scaled to fit within width x height, its aspect ratio kept.
	 */
	static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
		// The smaller ratio makes the whole picture fit: 400 x 200 into 100 x 100 gives scale 0.25
		// and a 100 x 50 result.
		float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		// The floor of 1 stops a thin side from rounding to 0, which createScaledBitmap rejects.
		int newWidth = Math.max(1, Math.round(bitmap.getWidth() * scale));
		int newHeight = Math.max(1, Math.round(bitmap.getHeight() * scale));
		return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}
}
