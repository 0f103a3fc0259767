package com.dalnetra.man.cricket.photo.suit;

import android.content.DialogInterface;
import android.content.Intent;

/** 
 * Done button click listener method for the AlertDialog
 * 	On Done load the Act_Suit_Adjust Activity
 */
class StartAdjustDialogListener implements DialogInterface.OnClickListener {
    
	final Act_Suit_Erase erase;
    
	StartAdjustDialogListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
    
	@Override
    public void onClick(DialogInterface dialog, int id) 
    {
		// starting a new activity
		Intent goAdjust = new Intent(erase,Act_Suit_Adjust.class);
		// The erase activity is not finished, so it stays on the back stack below Act_Suit_Adjust.
		erase.startActivity(goAdjust);

		// cancelling the dialog view
	    dialog.cancel();
    }
}
