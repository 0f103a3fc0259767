package com.dalnetra.man.cricket.photo.suit;

import android.widget.SeekBar;

/**
 * (Skeleton: written under the editor's issues.)
 */
class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Act_Suit_Editor editor;

	TextSizeSeekListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
