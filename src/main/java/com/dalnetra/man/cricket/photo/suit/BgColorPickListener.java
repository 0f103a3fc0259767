package com.dalnetra.man.cricket.photo.suit;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * (Skeleton: written under the editor's issues.)
 */
class BgColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Act_Suit_Editor editor;

	BgColorPickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
	}
}
