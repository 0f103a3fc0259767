/*
 * Item click handler for a picture selector grid. The value of which, fixed at construction, tells
 * selectPicture which list the tapped position indexes.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;
import android.widget.AdapterView;

/**
 * Puts the tapped suit or background picture on the suit screen.
 */
class SelectorItemClickListener implements AdapterView.OnItemClickListener {
	final Act_Suit_Adjust adjust;
	private final int which;

	SelectorItemClickListener(Act_Suit_Adjust adjust, int which) {
		this.adjust = adjust;
		this.which = which;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The grid position is passed unchanged, so the grid's order must match the list that
		// selectPicture reads.
		adjust.selectPicture(which, position);
	}
}
