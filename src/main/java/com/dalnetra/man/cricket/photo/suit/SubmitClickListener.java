/*
 * Click handler for the text dialog's submit button.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Hides the keyboard, puts the text field's picture on the photo as a text sticker and closes the
 * dialog.
 */
class SubmitClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	SubmitClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		Act_Suit_Editor.hideKeyboard(editor, editor.editTextView);
		// The cursor is hidden before the capture so that it is not drawn into the sticker's
		// picture.
		editor.editTextView.setCursorVisible(false);
		Bitmap bitmap = Act_Suit_Editor.captureView(editor.editTextView);
		// The new sticker also replaces editor.stickerView, so later code that uses that field
		// reaches this sticker.
		editor.stickerView = new StickerView(editor, 0, editor, bitmap, "text", "text");
		// touchImageContainer is static, so the sticker joins whichever container the editor last
		// stored there.
		Act_Suit_Editor.touchImageContainer.addView(editor.stickerView);
		editor.textDialog.dismiss();
	}
}
