/*
 * Item click handler for the saved-creations grid.
 */
package com.suit.lib.creation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnetra.man.cricket.photo.suit.Act_Suit_Show_Image;

import java.io.File;

/**
 * Opens the tapped creation in Act_Suit_Show_Image, its path in the extra "imgPath".
 */
class SavedCreationClickListener implements AdapterView.OnItemClickListener {
	final Act_Creation_Save save;

	SavedCreationClickListener(Act_Creation_Save save) {
		this.save = save;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(save, Act_Suit_Show_Image.class);
		// The file is taken from the adapter, so the path matches the order shown even after
		// onResume rebuilds the list.
		intent.putExtra("imgPath", ((File) parent.getItemAtPosition(position)).getPath());
		save.startActivity(intent);
	}
}
