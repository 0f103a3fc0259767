/*
 * Done-button handler that holds the adjust screen and passes each tap to openEditor, which
 * composes the frame and starts the editor.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Hands the composed picture to the editor.
 */
class AdjustDoneClickListener implements View.OnClickListener {
	final Act_Suit_Adjust adjust;

	AdjustDoneClickListener(Act_Suit_Adjust adjust) {
		this.adjust = adjust;
	}

	@Override
	public void onClick(View view) {
		adjust.openEditor();
	}
}
