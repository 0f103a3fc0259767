/*
 * Click handler for a dialog's deferring button: a tap only dismisses that dialog, so the storage
 * permission stays as it was and no screen opens.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog given at construction.
 */
class PermissionLaterClickListener implements View.OnClickListener
{	 
    final Act_Suit_Slash slash;
    
    private final Dialog dialog;
    
    PermissionLaterClickListener(Act_Suit_Slash slash, Dialog dialog) {
    	this.slash = slash;
        this.dialog = dialog;
    }
 
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
 }
