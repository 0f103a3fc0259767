/*
 * Button handler on Act_Suit_Exit that starts Act_Suit_Slash and then ends the current screen.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

/**
 * Returns to Act_Suit_Slash and finishes the exit screen, so it does not stay on the back stack.
 */
class ExitBackClickListener implements View.OnClickListener {
	final Act_Suit_Exit exit;
		
	ExitBackClickListener(Act_Suit_Exit exit) {
		this.exit = exit;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		Intent myIntent = new Intent(exit, Act_Suit_Slash.class);
        // setFlags replaces any earlier flags and addFlags then adds CLEAR_TOP, so the intent
        // carries both.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        exit.startActivity(myIntent);
        exit.finish();
	}
}
