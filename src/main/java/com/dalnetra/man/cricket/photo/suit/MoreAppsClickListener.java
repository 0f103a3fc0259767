/*
 * Share-screen button that sends CreationApp.marketUrl, read at tap time, to whatever app handles
 * ACTION_VIEW for it.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.suit.lib.creation.CreationApp;

/**
 * Opens CreationApp.marketUrl in a viewer.
 */
class MoreAppsClickListener implements View.OnClickListener {
	final Act_Suit_Share share;
		
	MoreAppsClickListener(Act_Suit_Share share) {
		this.share = share;
	}
	
	@Override
	public void onClick(View v) {
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(CreationApp.marketUrl));
        try {
                share.startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(share, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
	}
}
