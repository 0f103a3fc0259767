/*
 * Click handler on the start screen for the saved-crops grid.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Intent;
import android.view.View;

import com.suit.lib.creation.Act_Creation_Crop;

/**
 * Opens the crop screen only with storage permission, then shows an interstitial after the launch.
 */
class SavedCropPanelClickListener implements View.OnClickListener {
	final Act_Suit_Slash slash;
	SavedCropPanelClickListener(Act_Suit_Slash slash) {
		this.slash = slash;
	}
	
	@Override
	public void onClick(View v) {
		try {
			// When the check returns false nothing opens. Any exception from the check, the launch
			// or the ad is swallowed, so a failed tap does nothing.
			if(slash.ensureStoragePermission()) {
				Intent myIntent = new Intent(slash, Act_Creation_Crop.class);
				slash.startActivity(myIntent);
                slash.showInterstitial();
			}
		} catch (Exception e) { }
	}
}
