package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * (Skeleton: written under the editor's issues.)
 */
class Extra2ClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	Extra2ClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
	}
}
