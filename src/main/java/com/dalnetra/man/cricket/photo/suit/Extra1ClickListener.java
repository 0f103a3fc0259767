/*
 * Tattoo-dialog button handler: swaps the shared tattooAdapter's data to FrameDrawables.extras
 * under the key imagestrfile, rather than building a new adapter.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Shows the extra tattoos in the tattoo grid.
 */
class Extra1ClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	Extra1ClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.tattooAdapter.updateData(FrameDrawables.extras, "imagestrfile");
	}
}
