package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * (Skeleton: written under the editor's issues.)
 */
class KeyboardClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	KeyboardClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
	}
}
