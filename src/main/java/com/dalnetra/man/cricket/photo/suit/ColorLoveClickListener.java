/*
 * Tattoo-dialog button handler: swaps the shared tattooAdapter's data to FrameDrawables.colorLoves
 * under the key imagestrfile, rather than building a new adapter.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Shows colour love tattoos in the tattoo grid.
 */
class ColorLoveClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	ColorLoveClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.tattooAdapter.updateData(FrameDrawables.colorLoves, "imagestrfile");
	}
}
