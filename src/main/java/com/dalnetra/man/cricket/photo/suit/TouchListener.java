/*
 * Click handler set on the free area of the editor's photo.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * A tap on the photo's free area hides every sticker's controls and the colour bar.
 */
class TouchListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	TouchListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		// The call is static and takes no arguments, so it needs no reference to the tapped view.
		Act_Suit_Editor.clearStickerSelection();
		editor.colorView.setVisibility(View.GONE);
	}
}
