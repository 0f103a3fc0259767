/*
 * Per-item click handler built by FontAdapter.getView with that row's asset path; the path goes to
 * adapter.listener's onFontSelected when tapped.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

class FontItemClickListener implements View.OnClickListener {
	final FontAdapter adapter;
	private final String fontPath;

	FontItemClickListener(FontAdapter adapter, String fontPath) {
		this.adapter = adapter;
		this.fontPath = fontPath;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onFontSelected(fontPath);
	}
}
