/*
 * Resizes an unlocked sticker from its stretch handle while keeping the sticker's center fixed.
 * ACTION_DOWN stores the raw screen touch point, the frame's size and its left and top margins in
 * the sticker's shared fields. Each ACTION_MOVE measures the drag from that point, projects it
 * onto the sticker's rotated axes and rebuilds the layout params from the stored start values.
 * Touches are consumed whether or not the sticker is locked.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerResizeListener implements View.OnTouchListener {
	final StickerView sticker;

	StickerResizeListener(StickerView sticker) {
		this.sticker = sticker;
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!this.sticker.locked) {

			int x = (int) event.getRawX();
			int y = (int) event.getRawY();
			// Reads the frame's current params into the shared field, so the drag and rotate
			// listeners work on the same object.
			this.sticker.layoutParams = ((RelativeLayout.LayoutParams) this.sticker.frame
					.getLayoutParams());
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					this.sticker.frame.invalidate();
					this.sticker.dragStartX = x;
					this.sticker.dragStartY = y;
					this.sticker.startWidth = this.sticker.frame.getWidth();
					this.sticker.startHeight = this.sticker.frame.getHeight();
					int[] location = new int[2];
					this.sticker.frame.getLocationOnScreen(location);
					this.sticker.startLeftMargin = this.sticker.layoutParams.leftMargin;
					this.sticker.startTopMargin = this.sticker.layoutParams.topMargin;
					break;
				case MotionEvent.ACTION_MOVE:
					// Drag direction in screen coordinates, where y grows downward, wrapped into
					// the range 0 to 360 degrees.
					float angle = (float) Math.toDegrees(Math.atan2(
							y - this.sticker.dragStartY, x
									- this.sticker.dragStartX));
					if (angle < 0)
						angle += 360;
					int rawDx = x - this.sticker.dragStartX;
					int rawDy = y - this.sticker.dragStartY;
					double rawDistance = Math.sqrt(rawDx * rawDx + rawDy * rawDy);
					// project the drag onto the sticker's rotated axes
					int dx = (int) (rawDistance * Math.cos(Math.toRadians(angle
							- this.sticker.frame.getRotation())));
					int dy = (int) (rawDistance * Math.sin(Math
							.toRadians(angle
									- this.sticker.frame.getRotation())));
					// Width grows by twice the projected drag while the left margin moves back by
					// one drag, so both edges move and the center stays put. Example: with
					// rotation 0, a drag 30 px right and 0 down gives angle 0, distance 30, dx 30
					// and dy 0, so a 312-wide frame becomes 372 wide and its left margin drops by
					// 30.
					int newwidth = this.sticker.startWidth + 2 * dx;
					int newheight = this.sticker.startHeight + 2 * dy;
					// Each axis changes only when its new size exceeds 150 px, so this handle
					// never shrinks a sticker to 150 px or below.
					if (newwidth > 150) {
						this.sticker.layoutParams.width = newwidth;
						this.sticker.layoutParams.leftMargin = this.sticker.startLeftMargin
								- dx;
					}
					if (newheight > 150) {
						this.sticker.layoutParams.height = newheight;
						this.sticker.layoutParams.topMargin = this.sticker.startTopMargin
								- dy;
					}
					this.sticker.frame
							.setLayoutParams(this.sticker.layoutParams);
					// Fires a long click on the frame after every resize step.
					this.sticker.frame.performLongClick();
					break;
				default:
					break;
			}

			return true;

		}
		// Reached only when the sticker is locked, so this also returns true.
		return this.sticker.locked;
	}

}
