/*
 * Screen for the saved creations. onCreate sets the layout and tap handler once, and onResume
 * builds a new adapter from a fresh listing each time the screen comes back. newestPngFiles is
 * also the file lister for the crop screen.
 */
package com.suit.lib.creation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.dalnetra.man.cricket.photo.suit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Grid of the saved creations, the PNG files in DCIM/<app_name>/saved/ under external storage,
 * newest first. A tap opens the file in Act_Suit_Show_Image.
 */
public class Act_Creation_Save extends Activity {
	private GridView savedGrid;

	/**
	 * The PNG files directly in folder, newest first; none when the folder is missing.
	 */
	static ArrayList<File> newestPngFiles(File folder) {
		File[] files = folder.listFiles();
		ArrayList<File> pngFiles = new ArrayList<File>();
		if (files != null) {
			for (File file : files) {
				// The suffix check is case-sensitive, so a file ending in .PNG is skipped.
				// Subfolders are skipped as well, because isFile is false for them.
				if (file.isFile() && file.getName().endsWith(".png")) {
					pngFiles.add(file);
				}
			}
		}
		// The list is sorted even when empty, so callers always get a list, never null.
		Collections.sort(pngFiles, new NewestFirstComparator());
		return pngFiles;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_pictures);
		savedGrid = (GridView) findViewById(R.id.gridPictures);
		// No adapter is set here. onResume always follows onCreate, so the grid has one before it
		// shows.
		savedGrid.setOnItemClickListener(new SavedCreationClickListener(this));
	}

	/**
	 * The folder is listed again on each resume, so a creation deleted on the image screen is gone
	 * on return.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The folder is built from the app_name string, so renaming that string moves the folder
		// that is read.
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ getString(R.string.app_name) + "/saved");
		savedGrid.setAdapter(new SavedCreationAdapter(this, newestPngFiles(folder)));
	}
}
