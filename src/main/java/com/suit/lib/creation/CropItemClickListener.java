/*
 * Item click handler for the crop grid.
 */
package com.suit.lib.creation;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.dalnetra.man.cricket.photo.suit.Act_Suit_Adjust;
import com.dalnetra.man.cricket.photo.suit.Act_Suit_Erase;

/**
 * Opens the tapped crop in the suit screen.
 */
class CropItemClickListener implements AdapterView.OnItemClickListener {
	final Act_Creation_Crop crop;

	CropItemClickListener(Act_Creation_Crop crop) {
		this.crop = crop;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The picture is passed through the static Act_Suit_Erase.sharedBitmap, which the suit
		// screen shows, so it must be set before the launch. decodeFile gives null for a file it
		// cannot read.
		Act_Suit_Erase.sharedBitmap = BitmapFactory.decodeFile(crop.crops.get(position).getPath());
		crop.startActivity(new Intent(crop, Act_Suit_Adjust.class));
	}
}
