/*
 * Click handler on the start screen that leads to the grid of saved creations, gated by the
 * activity's storage permission check.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Intent;
import android.view.View;

import com.suit.lib.creation.Act_Creation_Save;

/**
 * Opens the save screen only when ensureStoragePermission returns true. Exceptions are ignored.
 */
class SavedPanelClickListener implements View.OnClickListener {
	final Act_Suit_Slash slash;
	SavedPanelClickListener(Act_Suit_Slash slash) {
		this.slash = slash;
	}
	
	@Override
	public void onClick(View v) {
		try
        {
			// A false result leaves the user on the current screen.
			if(slash.ensureStoragePermission()) { 
				Intent myIntent = new Intent(slash, Act_Creation_Save.class);
				slash.startActivity(myIntent);
			}
        } catch (Exception exception) {}
	}
}
