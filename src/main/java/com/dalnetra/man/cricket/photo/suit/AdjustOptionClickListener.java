/*
 * Forwards a click on its view to the held Act_Suit_Adjust, asking it to show its selector dialog
 * with argument 2.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

class AdjustOptionClickListener implements View.OnClickListener {
	final Act_Suit_Adjust adjust;
		
	AdjustOptionClickListener(Act_Suit_Adjust adjust) {
		this.adjust = adjust;
	}
	
	@Override
	public void onClick(View view) {
		adjust.showSelectorDialog(2);
	}
}
