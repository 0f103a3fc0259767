/*
 * Each tap moves to the next of centre, left and right gravity; the vertical part is always reset
 * to centre.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.Gravity;
import android.view.View;

/**
 * Moves the text's alignment to the next of centre, left and right, keeping it vertically centred.
 */
class AlignClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	AlignClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		// Masking keeps only the horizontal bits, so the vertical part doesn't affect the match;
		// any other value, such as RIGHT, goes back to centre.
		int horizontal = editor.editTextView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
		if (horizontal == Gravity.CENTER_HORIZONTAL) {
			editor.editTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		} else if (horizontal == Gravity.LEFT) {
			editor.editTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		} else {
			editor.editTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		}
	}
}
