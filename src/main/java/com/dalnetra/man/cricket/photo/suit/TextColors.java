/*
 * Static colour tables behind the text dialog's two colour grids.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.graphics.Color;

/**
 * The text dialog's colour lists. Entry 0 of text is the marker that opens the text colour
 * picker; background starts with the picker (#f2f1f0) and no background (#123123).
 */
class TextColors {
	/**
	 * Grid positions index these arrays directly, so inserting an entry shifts every colour after
	 * it to a new position.
	 */
	static final int[] text = { Color.parseColor("#123123"), Color.WHITE, Color.BLACK, Color.RED, Color.GREEN,
			Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.parseColor("#FF8000"), Color.parseColor("#8D4A43") };

	/**
	 * The two arrays have different orders and are not interchangeable: the picker marker is at 0
	 * here but absent from text.
	 */
	static final int[] background = { Color.parseColor("#f2f1f0"), Color.parseColor("#123123"), Color.WHITE, Color.BLACK,
			Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.parseColor("#FF8000") };
}
