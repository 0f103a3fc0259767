package com.dalnetra.man.cricket.photo.suit;

import android.widget.SeekBar;

/** 
 * Offset Seeker Listener
 * 	onProgressChanged
 * 			: On Seek bar update sets the offset to progress - 300
 * Rest are empty
 * 
 *
 */
class OffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Suit_Erase erase;
    
    OffsetSeekBarListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
		// Progress is shifted by 300. Progress 0 gives -300, 300 gives 0 and 500 gives 200.
		// fromUser is not checked, so changes made in code also move the offset.
		erase.eraseView.setOffset(progress - 300);
		erase.eraseView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar){}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar){}
}
