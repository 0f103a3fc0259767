/*
 * Button handler on Act_Suit_Slash that asks the system to view CreationApp.marketUrl, read at tap
 * time, and leaves the choice of app to Android.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.suit.lib.creation.CreationApp;

/**
 * Opens CreationApp.marketUrl.
 */
class MorePanelClickListener implements View.OnClickListener {
	final Act_Suit_Slash slash;
	MorePanelClickListener(Act_Suit_Slash slash) {
		this.slash = slash;
	}
	
	@Override
	public void onClick(View view) {
		try
        {
            // Uri.parse does not validate the address.
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(CreationApp.marketUrl));
            // The inner catch handles a missing handler with a toast. The outer catch silently
            // drops anything else, such as a failure while building the intent.
            try
            {
                slash.startActivity(myIntent);
            }
            catch(ActivityNotFoundException e)
            {
                Toast.makeText(slash, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        }
        catch(Exception e) {}
	}
}
