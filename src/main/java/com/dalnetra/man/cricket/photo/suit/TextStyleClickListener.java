/*
 * Passes the tapped text-style cell's view id, which TextStyleAdapter sets to the drawable
 * resource id, to the adapter's listener as the new index.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;
import android.widget.ImageView;

class TextStyleClickListener implements View.OnClickListener {
	final TextStyleAdapter adapter;
	private final ImageView itemView;

	TextStyleClickListener(TextStyleAdapter adapter,
						   ImageView itemView) {
		this.adapter = adapter;

		this.itemView = itemView;
	}

	@Override
	public void onClick(View view) {
		this.adapter.listener.onIndexChanged(this.itemView.getId());
	}
}
