/*
 * Closes the held Act_Suit_Exit activity when its view is clicked, with no other action.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

class ExitCloseClickListener implements View.OnClickListener {
	final Act_Suit_Exit exit;
			
	ExitCloseClickListener(Act_Suit_Exit exit) {
		this.exit = exit;
	}
	
	@Override
	public void onClick(View view) {
            exit.finish();
	}
}
