package com.suit.lib.creation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.dalnetra.man.cricket.photo.suit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The saved crops: a grid of the PNG files the eraser saved in DCIM/<app_name>/, newest first.
 */
public class Act_Creation_Crop extends Activity {

	List<File> crops = new ArrayList<File>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_pictures);
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + getString(R.string.app_name));
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isFile() && file.getName().endsWith(".png")) {
					crops.add(file);
				}
			}
		}
		Collections.sort(crops, new NewestFirstComparator());

		List<Map<String, String>> items = new ArrayList<Map<String, String>>();
		for (File crop : crops) {
			items.add(Collections.singletonMap("picture", crop.getPath()));
		}
		GridView grid = (GridView) findViewById(R.id.gridPictures);
		grid.setAdapter(new SimpleAdapter(this, items, R.layout.item_image3,
				new String[] { "picture" }, new int[] { R.id.imgItem2 }));
		grid.setOnItemClickListener(new CropItemClickListener(this));
	}
}
