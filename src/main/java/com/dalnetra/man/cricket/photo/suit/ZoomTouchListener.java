/*
 * Moves and resizes the view it is attached to through its scale and translation, not its layout.
 * It records the first finger's down point and the finger spread at the second finger's down. On
 * each move it either rescales by the ratio of the current spread to that start spread, or shifts
 * the view by the finger's offset from the down point.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom mode's touch listener: two fingers pinch to scale the view, one finger drags it.
 */
class ZoomTouchListener implements View.OnTouchListener {

	// Kept in the view's own coordinates, which move and scale with it: the finger returns to
	// the same point once the view has followed it, so these stay fixed for the whole gesture.
	private float downX, downY, startSpan;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			startSpan = span(event);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// When one of two fingers lifts, the other becomes the drag anchor. For example,
			// lifting pointer 0 makes pointer 1 the anchor, so the view does not jump toward the
			// lifted finger.
			int rest = event.getActionIndex() == 0 ? 1 : 0;
			downX = event.getX(rest);
			downY = event.getY(rest);
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {
				// Worked example: at scale 1 with a start spread of 100, fingers at 110 give a
				// scale of 1.1. The spread measured in the scaled view is then 100 again, so the
				// scale holds at 1.1 until the fingers move further.
				float scale = view.getScaleX() * span(event) / startSpan;
				view.setScaleX(scale);
				view.setScaleY(scale);
			} else {
				// The offset is in view units, so it is multiplied by the scale to give screen
				// pixels. At scale 2, a 5 unit offset moves the view 10 px.
				view.setTranslationX(view.getTranslationX() + (event.getX() - downX) * view.getScaleX());
				view.setTranslationY(view.getTranslationY() + (event.getY() - downY) * view.getScaleY());
			}
			break;
		}
		// Returning true claims every event, so the view keeps receiving the moves of the gesture.
		return true;
	}

	/**
	 * Distance between pointers 0 and 1. It is called only where at least two pointers are down.
	 */
	private static float span(MotionEvent event) {
		Vector2D span = new Vector2D();
		span.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
		return span.length();
	}
}
