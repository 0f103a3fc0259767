/*
 * AmbilWarna colour-picker callback for the editor's text background.
 */
package com.dalnetra.man.cricket.photo.suit;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Keeps the picked colour in bgColor and sets it as the text's background. Cancelling leaves it
 * unchanged.
 */
class BgColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Act_Suit_Editor editor;

	BgColorPickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored first so the opacity bar later scales this colour; the colour is shown at its own
		// alpha until the bar moves.
		editor.bgColor = color;
		editor.editTextView.setBackgroundColor(color);
	}
}
