/*
 * Erase-screen click handler that forwards every tap, whatever view sent it, to the Act_Suit_Erase
 * it was built with.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/** 
 * Color Button Click Listener
 * Open the Color Picker Window on UI
 */
class ColorButtonClickListener implements View.OnClickListener {
   
	final Act_Suit_Erase erase;
    
	ColorButtonClickListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
	@Override
	public void onClick(View view)
    {    	
    	erase.openColorPicker();
	}
}
