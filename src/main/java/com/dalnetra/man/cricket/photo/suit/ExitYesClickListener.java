/*
 * Dialog button handler that holds Act_Suit_Slash and ends it on press, whichever button id is
 * passed; the dialog is not dismissed here.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * Finishes the activity when the dialog button is pressed. Any exception is ignored.
 */
class ExitYesClickListener implements DialogInterface.OnClickListener {
	final Act_Suit_Slash slash;
	
	ExitYesClickListener(Act_Suit_Slash slash) {
		this.slash = slash;
	}
	
	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int id) {
		try {
			slash.finish();
		} catch (Exception exception) {}
	}
}
