/*
 * Handles touches on the sticker body: every event first selects this sticker, and unlocked
 * stickers are also raised and dragged. Selecting clears the editor's previous selection, shows
 * this sticker's controls and reports three things to the listener: its image id, whether it is an
 * image rather than text, and its stickerKey. Dragging stores the finger's offset from the frame's
 * margins on ACTION_DOWN, and on each ACTION_MOVE sets the margins to the finger position minus
 * that offset.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerTouchListener implements View.OnTouchListener {
	final StickerView stickerView;
	final GestureDetector gestureDetector;

	StickerTouchListener(StickerView stickerView) {
		this.stickerView = stickerView;
		// The detector's listener ignores double taps, and the detector is fed only ACTION_DOWN
		// events below.
		this.gestureDetector = new GestureDetector(stickerView.context,
				new DoubleTapIgnoreListener(this));
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		Act_Suit_Editor.clearStickerSelection();
		this.stickerView.showControls();
		// The type check is case-insensitive; any type other than text is reported as an image
		// sticker.
		if (this.stickerView.type.equalsIgnoreCase("text")) {
			this.stickerView.listener.onStickerSelected(
					this.stickerView.imageView.getId(), false,
					this.stickerView.stickerKey);
		} else {
			this.stickerView.listener.onStickerSelected(
					this.stickerView.imageView.getId(), true,
					this.stickerView.stickerKey);

		}
		if (!this.stickerView.locked) {
			switch (motionEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					this.stickerView.frame.invalidate();
					this.gestureDetector.onTouchEvent(motionEvent);
					this.stickerView.frame.bringToFront();
					this.stickerView.frame.performClick();
					// Offset between the raw touch point and the frame's top-left margins; it
					// stays constant for the drag, so the sticker does not jump under the finger.
					this.stickerView.dragStartX = (int) (motionEvent.getRawX() - this.stickerView.layoutParams.leftMargin);
					this.stickerView.dragStartY = (int) (motionEvent.getRawY() - this.stickerView.layoutParams.topMargin);
					break;
				case MotionEvent.ACTION_MOVE:
					int x = (int) motionEvent.getRawX();
					int y = (int) motionEvent.getRawY();
					// The parent's size bounds the drag. Example: for a 312 px wide frame, a new
					// left margin is applied only while it is above -208 and below the parent
					// width minus 104; outside that range the old margin stays.
					this.stickerView.parentLayout = ((RelativeLayout) this.stickerView
							.getParent());
					// keep at least a third of the sticker inside the parent
					if ((x - this.stickerView.dragStartX > -(2
							* this.stickerView.frame.getWidth() / 3))
							&& (x - this.stickerView.dragStartX < this.stickerView.parentLayout
							.getWidth()
							- this.stickerView.frame.getWidth() / 3)) {

						this.stickerView.layoutParams.leftMargin = (x - this.stickerView.dragStartX);
					}
					// The same rule holds vertically, using the frame's height.
					if ((y - this.stickerView.dragStartY > -(2
							* this.stickerView.frame.getHeight() / 3))
							&& (y - this.stickerView.dragStartY < this.stickerView.parentLayout
							.getHeight()
							- this.stickerView.frame.getHeight() / 3)) {

						this.stickerView.layoutParams.topMargin = (y - this.stickerView.dragStartY);
					}
					// Large negative right and bottom margins stop RelativeLayout from shrinking
					// the frame when it is dragged past the parent's right or bottom edge.
					this.stickerView.layoutParams.rightMargin = -9999999;
					this.stickerView.layoutParams.bottomMargin = -9999999;
					this.stickerView.frame
							.setLayoutParams(this.stickerView.layoutParams);
					break;
				default:
					break;
			}

		}

		// Returns true even when the sticker is locked, so the body always consumes the touch.
		return true;
	}

}
