/*
 * Button in the loading dialog that carries a dialog id and sticker ids and passes both unchanged
 * to showTattooDialog.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Closes the loading dialog and opens the grid it was loading.
 */
class LoadingDoneClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;
	private final int dialogId;
	private final int[] stickers;

	LoadingDoneClickListener(Act_Suit_Editor editor, int dialogId, int[] stickers) {
		this.editor = editor;
		this.dialogId = dialogId;
		this.stickers = stickers;
	}

	@Override
	public void onClick(View v) {
		// Dismissed before showTattooDialog runs, so the two dialogs are never shown together.
		editor.progressDialog.dismiss();
		editor.showTattooDialog(dialogId, stickers);
	}
}
