/*
 * Per-item click handler built by ColorAdapter.getView with that item's colour; it reads
 * adapter.listener at tap time and passes the colour on.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

class ColorItemClickListener implements View.OnClickListener {
	final ColorAdapter adapter;
	private final int color;

	ColorItemClickListener(ColorAdapter adapter, int color) {
		this.adapter = adapter;
		this.color = color;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onBgColorChanged(color);
	}
}
