/*
 * Walks external storage, gathers the image files into images, sorts them newest first and shows
 * them in a three-column grid built in code. A tap returns the chosen path to the caller. The list
 * is filled once in onCreate, and a grid position indexes the same list.
 */
package com.suit.lib.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.suit.lib.creation.NewestFirstComparator;

/**
 * The photo picker: a grid of the image files under external storage, newest first. A tap returns
 * RESULT_OK with the file's absolute path in the extra "path"; back leaves RESULT_CANCELED.
 */
public class Act_Suit_Gallery extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Filled by collectImages and sorted before the adapter is made. GalleryAdapter holds this
	 * same list object.
	 */
	private List<File> images = new ArrayList<File>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		collectImages(Environment.getExternalStorageDirectory());
		Collections.sort(images, new NewestFirstComparator());

		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(new GalleryAdapter(this, images));
		grid.setOnItemClickListener(this);
		setContentView(grid);
	}

	/**
	 * Depth-first walk that appends every matching file at any depth below folder.
	 */
	private void collectImages(File folder) {
		// listFiles is null for an unreadable folder.
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// The name is lower-cased with a fixed locale, so .JPG and .Png also match, and the
			// result does not depend on the device language.
			String name = file.getName().toLowerCase(Locale.US);
			if (file.isDirectory()) {
				collectImages(file);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				images.add(file);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// finish delivers the result to the activity that started this one for a result.
		setResult(RESULT_OK, new Intent().putExtra("path", images.get(position).getAbsolutePath()));
		finish();
	}
}
