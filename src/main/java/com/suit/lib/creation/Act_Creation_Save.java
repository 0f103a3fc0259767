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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creation_save);
		savedGrid = (GridView) findViewById(R.id.gvCreationSave);
		savedGrid.setOnItemClickListener(new SavedCreationClickListener(this));
	}

	/**
	 * The folder is listed again on each resume, so a creation deleted on the image screen is gone
	 * on return. A missing folder lists nothing.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		File[] files = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ getString(R.string.app_name) + "/saved").listFiles();
		ArrayList<File> saved = new ArrayList<File>();
		if (files != null) {
			for (File file : files) {
				if (file.getName().endsWith(".png")) {
					saved.add(file);
				}
			}
		}
		Collections.sort(saved, new NewestFirstComparator());
		savedGrid.setAdapter(new SavedCreationAdapter(this, saved));
	}
}
