/*
 * Maps seek bar movement to the eraser brush radius on Act_Suit_Erase's view and redraws it at
 * once.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.widget.SeekBar;

class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final Act_Suit_Erase erase;
	
	RadiusSeekBarListener(Act_Suit_Erase erase) {
		this.erase = erase;
	}
	
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
        // The offset keeps the radius at least 10. Progress 0 gives 10 and progress 40 gives 50,
        // applied on every change whether user-driven or not.
        erase.eraseView.setRadius(progress + 10);
        erase.eraseView.invalidate();
	}

	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
