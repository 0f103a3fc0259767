/*
 * Supplies a grid of text-style thumbnails from an array of drawable resource ids, built the same
 * way as the sticker grid. Each cell is inflated fresh and loads its drawable through Universal
 * Image Loader, with a loading placeholder and a gallery icon for empty or failed loads. It also
 * takes the resource id as its view id, so a tap reports that id to the ColorSelectionListener
 * through TextStyleClickListener.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TextStyleAdapter extends BaseAdapter {
	private int style;
	private int[] itemIds;
	Context context;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	ColorSelectionListener listener;

	public TextStyleAdapter(Context context, int row, int[] itemIds,
							ColorSelectionListener listener) {
		this.context = context;
		this.listener = listener;
		this.style = row;
		this.itemIds = itemIds;
		this.imageLoader = ImageLoader.getInstance();
		this.options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_view)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return itemIds.length;
	}

	@Override
	public Object getItem(int position) {

		// Items are identified by view id, so getItem and getItemId return null and 0 for every
		// position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is never reused; a new cell is inflated on every call.
		LayoutInflater inflater = LayoutInflater.from(context);
		View imageLayout = inflater
				.inflate(R.layout.item_textview, parent, false);

		final ImageView imageView = (ImageView) imageLayout
				.findViewById(R.id.imgItem1);
		// The view id doubles as the value reported on click, so it must stay the resource id.
		imageView.setId(itemIds[position]);
		imageLoader.displayImage("drawable://" + itemIds[position], imageView, options);
		imageView
				.setOnClickListener(new TextStyleClickListener(this, imageView));
		return imageLayout;

	}
}
