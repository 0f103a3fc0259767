/*
 * Ignores double taps for the sticker's gesture detector: onDoubleTap returns false, and every
 * other gesture keeps the default SimpleOnGestureListener handling.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapIgnoreListener extends GestureDetector.SimpleOnGestureListener {
	final StickerTouchListener touchListener;

	DoubleTapIgnoreListener(StickerTouchListener listener) {
		this.touchListener = listener;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return false;
	}
}
