/*
 * Tattoo-dialog button handler: swaps the shared tattooAdapter's data to FrameDrawables.tattoos
 * under the key imagestrfile, rather than building a new adapter.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Shows the tattoos the tattoo dialog opens on in its grid.
 */
class Extra2ClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	Extra2ClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.tattooAdapter.updateData(FrameDrawables.tattoos, "imagestrfile");
	}
}
