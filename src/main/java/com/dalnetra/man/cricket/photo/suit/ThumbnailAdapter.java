/*
 * Feeds an adapter view with one clickable image per entry of itemIds. Entry 0 shows a fixed
 * drawable, and every later entry is used as a color value painted as the background. Each item's
 * view id is set to its entry, and ThumbnailClickListener reads that id back to report the choice
 * through selectionListener.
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

public class ThumbnailAdapter extends BaseAdapter 
{
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	Context context;
	private int itemIds[];
	ColorSelectionListener selectionListener;
	private int itemLayout;

	public ThumbnailAdapter(Context context, int itemLayout, final int[] itemIds, ColorSelectionListener selectionListener) 
	{
		this.context = context;
		this.selectionListener = selectionListener;
		this.itemLayout = itemLayout;
		this.itemIds = itemIds;
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.loading_view)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
		.showImageOnFail(android.R.drawable.ic_menu_gallery)
		.build();
	}

	@Override
	public int getCount() 
	{
		// The item count follows the array, so an empty array shows no items.
		return itemIds.length;
	}

	@Override
	public Object getItem(int position) 
	{
		// No item objects or stable ids are supplied. The chosen value travels through view ids
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		// A fresh view is inflated on every call and convertView is ignored, so items are not
		// recycled while scrolling.
		View itemView = inflater.inflate(R.layout.item_textview, parent, false);
		ImageView imageView = (ImageView)itemView.findViewById(R.id.imgItem1);
		// The entry becomes the view id, so a click reports the color value itself, and duplicate
		// entries give duplicate ids.
		imageView.setId(itemIds[position]);
        // Position 0 is a special item showing suit_font_6. The other entries are ARGB ints, so
        // 0xFF0000FF paints an opaque blue background.
        if (position == 0)
        	imageView.setImageResource(R.drawable.suit_font_6);
        else
        	imageView.setBackgroundColor(itemIds[position]);        
		imageView.setOnClickListener(new ThumbnailClickListener(this, imageView));
		return itemView;
	}
}
