/*
 * Grid adapter over an int colour array. It inflates item_textview afresh for every position,
 * ignoring convertView, and gives each cell's image its own ColorItemClickListener.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The background colour grid. Item 0 (the picker) shows suit_font_6, every later item is painted
 * with its colour; a tap reports the colour to onBgColorChanged.
 */
public class ColorAdapter extends BaseAdapter {
	Context context;
	private int[] colors;
	ColorSelectionListener listener;

	public ColorAdapter(Context context, int[] colors, ColorSelectionListener listener) {
		this.context = context;
		this.colors = colors;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// The count is the array length, so the picker at item 0 takes one slot of the colour
		// array.
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return colors[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_textview, parent, false);
		ImageView imageView = (ImageView) itemView.findViewById(R.id.imgItem1);
		// Position 0 only shows the picker image, yet its listener still passes colors[0] on tap.
		if (position == 0)
			imageView.setImageResource(R.drawable.suit_font_6);
		else
			imageView.setBackgroundColor(colors[position]);
		// The listener is set on the inner image, not on the returned row.
		imageView.setOnClickListener(new ColorItemClickListener(this, colors[position]));
		return itemView;
	}
}
