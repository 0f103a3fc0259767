/*
 * BaseAdapter over the picker's file list. A position is both the item index and its id, and each
 * cell is an ImageView made in code rather than inflated.
 */
package com.suit.lib.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Square cells of the picker's grid, each file shown through the ImageLoader.
 */
class GalleryAdapter extends BaseAdapter {
	private final Context context;
	private final List<File> images;

	GalleryAdapter(Context context, List<File> images) {
		this.context = context;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell already has its size and scale type, so only new cells are set up.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			// A third of the screen width matches the grid's three columns. For example, a 1080 px
			// wide screen gives 360 px square cells.
			int size = context.getResources().getDisplayMetrics().widthPixels / 3;
			imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// displayImage loads the file asynchronously into the view. A reused view is simply handed
		// the new path.
		ImageLoader.getInstance().displayImage("file://" + images.get(position).getAbsolutePath(), imageView);
		return imageView;
	}
}
