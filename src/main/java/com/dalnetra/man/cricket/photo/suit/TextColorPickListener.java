/*
 * Listener for the colour picker dialog opened from the text colour grid.
 */
package com.dalnetra.man.cricket.photo.suit;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Sets the picked colour as the text colour. Cancelling leaves it unchanged.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Act_Suit_Editor editor;

	TextColorPickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The colour goes straight onto the text field, so the next capture of that field on
		// submit carries it.
		editor.editTextView.setTextColor(color);
	}
}
