/*
 * Grid adapter that builds a fresh TextView per row, showing label_text in the font loaded from
 * that row's asset path. Each row's click listener carries its path and reads listener when
 * tapped.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One sample text per font asset path, drawn in that font. A tap reports the path to the listener.
 */
public class FontAdapter extends BaseAdapter {
	Context context;
	private String[] fontPaths;
	ColorSelectionListener listener;

	public FontAdapter(Context context, String[] fontPaths, ColorSelectionListener listener) {
		this.context = context;
		this.fontPaths = fontPaths;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return fontPaths.length;
	}

	@Override
	public Object getItem(int position) {
		return fontPaths[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = new TextView(context);
		textView.setText(R.string.label_text);
		// setTextSize(float) takes sp, while the padding is in raw pixels.
		textView.setTextSize(24);
		textView.setGravity(Gravity.CENTER);
		textView.setPadding(8, 16, 8, 16);
		// The font file is loaded again on every getView call; a path missing from assets makes
		// createFromAsset throw.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
		textView.setOnClickListener(new FontItemClickListener(this, fontPaths[position]));
		return textView;
	}
}
