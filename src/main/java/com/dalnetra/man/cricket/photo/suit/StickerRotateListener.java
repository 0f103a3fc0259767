/*
 * Rotates an unlocked sticker around its center from the rotate handle. ACTION_DOWN records the
 * frame's rotation, the center in parent coordinates (from the margins plus half the size) and the
 * touch vector from that center, with y flipped to point up. Each ACTION_MOVE adds the angle swept
 * between that start vector and the current one to the recorded rotation. All touches are
 * consumed.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerRotateListener implements View.OnTouchListener {
	final StickerView sticker;

	StickerRotateListener(StickerView sticker) {
		this.sticker = sticker;
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (!this.sticker.locked) {
			this.sticker.layoutParams = ((RelativeLayout.LayoutParams) this.sticker.frame
					.getLayoutParams());
			this.sticker.parentLayout = ((RelativeLayout) this.sticker
					.getParent());
			int[] location = new int[2];
			this.sticker.parentLayout.getLocationOnScreen(location);

			// Raw screen coordinates are shifted into the parent's space so they can be compared
			// with the margin-based center.
			int x = (int) event.getRawX() - location[0];
			int y = (int) event.getRawY() - location[1];

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					this.sticker.frame.invalidate();
					this.sticker.startRotation = this.sticker.frame
							.getRotation();
					this.sticker.centerX = (this.sticker.layoutParams.leftMargin + this.sticker
							.getWidth() / 2);
					this.sticker.centerY = (this.sticker.layoutParams.topMargin + this.sticker
							.getHeight() / 2);
					this.sticker.dragStartX = (x - this.sticker.centerX);
					this.sticker.dragStartY = (this.sticker.centerY - y);
					break;
				case MotionEvent.ACTION_MOVE:
					int currentX = this.sticker.centerX;
					int currentY = this.sticker.centerY;

					double angleCurr = Math.toDegrees(Math.atan2(
							this.sticker.dragStartY, this.sticker.dragStartX));

					double angleDir = Math.toDegrees(Math.atan2(currentY - y, x
							- currentX));

					// Start angle minus current angle is positive when the finger turns clockwise
					// on screen, which matches setRotation's clockwise sense. Example: if the
					// touch starts right of center (0°) and the finger moves straight below center
					// (-90°), the difference is 90, so the sticker turns 90° clockwise from where
					// it began.
					double angleDiff = angleCurr - angleDir;

					// Truncates to whole degrees, then moves the value into the range 0 to 360.
					angleDiff = (int) angleDiff;
					if (angleDiff < 0) {
						angleDiff = angleDiff + 360;
					}
					angleDiff = ((float) angleDiff + this.sticker.startRotation) % 360.0F;
					this.sticker.frame.setRotation((float) angleDiff);
					break;
				default:
					break;
			}
			return true;
		} else
			return this.sticker.locked;
	}
}
