/*
 * Click handler for the start button. getImages receives the tapped view.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Opens the image picker only when ensureStoragePermission returns true. Exceptions are ignored.
 */
class StartPanelClickListener implements View.OnClickListener {
	final Act_Suit_Slash slash;
	StartPanelClickListener(Act_Suit_Slash slash) {
		this.slash = slash;
	}
	
	@Override
	public void onClick(View view) {
	    try
        {
	    	// Without permission the tap is dropped.
	    	if(slash.ensureStoragePermission()) {
	    		slash.getImages(view);	    		
	    	}
        } catch (Exception exception) {}
	}
}
