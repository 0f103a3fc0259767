/*
 * ArrayAdapter over files for the saved-creation and crop grids. The 0 layout passed to super is
 * never inflated, because getView is overridden.
 */
package com.suit.lib.creation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dalnetra.man.cricket.photo.suit.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Shows each saved file as an image cell, loaded by Universal Image Loader.
 */
class SavedCreationAdapter extends ArrayAdapter<File> {

	SavedCreationAdapter(Context context, List<File> files) {
		super(context, 0, files);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is, and displayImage then replaces its picture with this
		// position's file.
		View cell = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.item_image3, parent, false);
		ImageLoader.getInstance().displayImage("file://" + getItem(position).getPath(),
				(ImageView) cell.findViewById(R.id.imgItem2));
		return cell;
	}
}
