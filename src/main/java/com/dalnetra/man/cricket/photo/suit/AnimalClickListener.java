/*
 * Tattoo-dialog button handler: swaps the shared tattooAdapter's data to FrameDrawables.animals
 * under the key imagestrfile, rather than building a new adapter.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Shows animal tattoos in the tattoo grid.
 */
class AnimalClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	AnimalClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.tattooAdapter.updateData(FrameDrawables.animals, "imagestrfile");
	}
}
