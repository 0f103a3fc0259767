package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/** 
 * Erase Save Click Listener
 * Open the Save Dialog on UI
 */
class EraseSaveClickListener implements View.OnClickListener {
   
	final Act_Suit_Erase erase;
    
	EraseSaveClickListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
	@Override
	public void onClick(View view)
    {    	
    	// Opens the save dialog. The share listener does exactly the same.
    	erase.showSaveDialog();
    }
}
