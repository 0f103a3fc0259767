/*
 * SeekBar callback that rebuilds the text background from the stored bgColor on every change.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The opacity bar of the text's background: paints bgColor with its alpha scaled by the bar, so an
 * opaque colour takes the bar's value as its alpha and no background (transparent) stays clear.
 */
class BgOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
	final Act_Suit_Editor editor;

	BgOpacitySeekListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int color = editor.bgColor;
		// Multiplying before the integer division keeps precision: alpha 128 at progress 200 gives
		// 25600 / 255 = 100, and progress 255 keeps the colour's own alpha.
		int alpha = Color.alpha(color) * progress / 255;
		editor.editTextView.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
