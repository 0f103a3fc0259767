package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/** 
 * Erase Share Click Listener
 * Open the Save Dialog on UI
 */
class EraseShareClickListener implements View.OnClickListener {
   
	final Act_Suit_Erase erase;
    
	EraseShareClickListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
	@Override
	public void onClick(View view)
    {    	
    	// Share opens the same save dialog as the save button.
    	erase.showSaveDialog();
    }
}
