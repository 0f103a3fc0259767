/*
 * Click handler on the image screen that hands off to the share screen.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Intent;
import android.view.View;

import com.suit.lib.creation.CreationApp;

/**
 * Sets CreationApp.shareSource to 1 and opens the share screen. Any exception is ignored.
 */
class ShareImageClickListener implements View.OnClickListener {
	final Act_Suit_Show_Image image;
	ShareImageClickListener(Act_Suit_Show_Image image) {
		this.image = image;
	}
	
	@Override
	public void onClick(View v) {
		try {
                    // The value 1 tells the share screen to show CreationApp.imagePath rather than
                    // the file saved last. It must be set before the launch, because the share
                    // screen reads it.
                    CreationApp.shareSource = 1;
                    Intent myIntent = new Intent(image, Act_Suit_Share.class);
                    image.startActivity(myIntent);
		} catch (Exception e) {
                    
		}
	}
}
