/*
 * Sets the erase view's threshold from the seek bar only when the user releases the thumb, not
 * while dragging.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.widget.SeekBar;

class ThresholdSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final Act_Suit_Erase erase;
	
	ThresholdSeekBarListener(Act_Suit_Erase erase) {
		this.erase = erase;
	}
	
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

	public void onStartTrackingTouch(SeekBar seekBar) {}

	public void onStopTrackingTouch(SeekBar seekBar)
        {
            // The offset keeps the threshold at 10 or more. Progress 0 gives 10 and progress 90
            // gives 100.
            erase.eraseView.setThreshold(seekBar.getProgress() + 10);
	}
}
