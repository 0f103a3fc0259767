/*
 * Supplies a grid of sticker thumbnails from an array of drawable resource ids. Each cell is
 * inflated fresh, shows its drawable through Universal Image Loader and carries the resource id as
 * its view id. A StickerClickListener can then pass that id and the current stickerType to the
 * OnStickerActionListener. updateData swaps the array and the type, then redraws the grid.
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

public class StickerGridAdapter extends BaseAdapter {
	Context context;
	OnStickerActionListener listener;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private int itemLayout;
	String stickerType;
	private int[] itemIds;

	public StickerGridAdapter(Context context, int itemLayout, int[] itemIds,
							OnStickerActionListener listener, String stickerType) {
		this.stickerType = stickerType;
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.itemIds = itemIds;
		this.imageLoader = ImageLoader.getInstance();
		// Shows a placeholder while an image loads, and a gallery icon when the URI is empty or
		// loading fails.
		this.options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_view)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	/**
	 * Replaces the ids and the type; notifyDataSetChanged makes the grid call getView again so the
	 * cells show the new set.
	 */
	public void updateData(int[] itemsToLoad, String stickerType) {
		this.itemIds = itemsToLoad;
		this.stickerType = stickerType;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return itemIds.length;
	}

	/**
	 * Items are identified by view id rather than through getItem or getItemId, so these return
	 * null and 0 for every position.
	 */
	@Override
	public Object getItem(int position) {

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
		View imageLayout = inflater.inflate(R.layout.item_image3, parent,
				false);
		final ImageView imageView = (ImageView) imageLayout
				.findViewById(R.id.imgItem2);
		// Setting the view id to the resource id is what lets the click listener report which
		// sticker was tapped.
		imageView.setId(itemIds[position]);
		imageLoader.displayImage("drawable://" + itemIds[position], imageView, options);
		imageView.setOnClickListener(new StickerClickListener(this, imageView));
		return imageLayout;
	}

}
