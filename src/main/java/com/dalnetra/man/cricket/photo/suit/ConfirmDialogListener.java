package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

/** 
 * Confirm Save Dialog Listener
 * 	onClick Called after selecting the Save button from the Save Dialog	
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {
    
	final Act_Suit_Erase erase;
    
	ConfirmDialogListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }
    
	@Override
	@SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) 
    {
    	try
    	{
	    	// Saving needs Act_Suit_Erase.sharedBitmap. When it is null, a toast is shown and the
	    	// dialog stays open.
	    	if (Act_Suit_Erase.sharedBitmap != null) 
	    	{
	    	    // save the bitmap
	    		erase.saveInBackground(Act_Suit_Erase.sharedBitmap);
	    	    // The dialog closes only after the save has been started. If an exception occurs,
	    	    // it is swallowed and the dialog stays open.
	    	    dialog.cancel();
	    	} 
	    	else 
	    	{
	    		Toast.makeText(erase, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
	    	}

    	} catch(Exception ex) {}
    }
}
