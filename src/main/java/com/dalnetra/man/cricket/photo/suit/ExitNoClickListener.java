/*
 * Dialog button handler; cancel, unlike dismiss, also runs the dialog's cancel listener if one is
 * set.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.DialogInterface;

/**
 * Only closes the dialog; the activity stays open.
 */
class ExitNoClickListener implements DialogInterface.OnClickListener {
	final Act_Suit_Slash slash;
	
	ExitNoClickListener(Act_Suit_Slash slash) {
		this.slash = slash;
	}
	
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
