/*
 * A static table of four drawable ids, read by index from 0 to 3.
 */
package com.dalnetra.man.cricket.photo.suit;

/**
 * Drawables of the editor's sticker button grid.
 */
class ExtraStickerDrawables {
	static final int[] stickers = { R.drawable.extra_sticker_1, R.drawable.extra_sticker_2,
			R.drawable.extra_sticker_3, R.drawable.extra_sticker_4 };
}
