package com.dalnetra.man.cricket.photo.suit;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom mode's touch listener. (Skeleton: written under the eraser's issue.)
 */
class CryptoConfig implements View.OnTouchListener {

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return true;
	}
}
