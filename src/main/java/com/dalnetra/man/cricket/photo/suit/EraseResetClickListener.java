package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/** 
 * Erase Reset Click Listener
 * Open the Color Picker Window on UI
 */
class EraseResetClickListener implements View.OnClickListener {
   
	final Act_Suit_Erase erase;
    
	EraseResetClickListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
	@Override
	public void onClick(View view)
    {    	
    	// Despite the class name, a click opens the color picker, the same as the undo and redo
    	// listeners.
    	erase.openColorPicker();
	}
}
