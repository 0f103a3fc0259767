package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/** 
 * Erase Undo Click Listener
 * Open the Color Picker Window on UI
 */
class EraseUndoClickListener implements View.OnClickListener {
   
	final Act_Suit_Erase erase;
    
	EraseUndoClickListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
	@Override
	public void onClick(View view)
    {    	
    	// Despite the class name, a click opens the color picker, the same as the redo and reset
    	// listeners.
    	erase.openColorPicker();
	}
}
