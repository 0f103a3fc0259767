/*
 * Screen listing the crops that the eraser saved, using newestPngFiles on DCIM/<app_name>. A tap
 * goes through CropItemClickListener to the suit screen.
 */
package com.suit.lib.creation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.dalnetra.man.cricket.photo.suit.R;

import java.io.File;
import java.util.List;

/**
 * The saved crops: a grid of the PNG files the eraser saved in DCIM/<app_name>/, newest first.
 */
public class Act_Creation_Crop extends Activity {

	/**
	 * Package-visible so that CropItemClickListener can map a tapped position back to its file.
	 * The list holds the same order the grid shows.
	 */
	List<File> crops;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_pictures);
		// newestPngFiles keeps only files directly in this folder, so creations in the saved
		// subfolder are left out.
		crops = Act_Creation_Save.newestPngFiles(new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + getString(R.string.app_name)));
		GridView grid = (GridView) findViewById(R.id.gridPictures);
		grid.setAdapter(new SavedCreationAdapter(this, crops));
		grid.setOnItemClickListener(new CropItemClickListener(this));
	}
}
