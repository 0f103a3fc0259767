/*
 * Tool handler in the editor's text panel that writes straight to Act_Suit_Editor's fields:
 * textBgColorButton takes the highlight colour suit_color_5, and the other five buttons get
 * suit_font_13.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Highlights the background button, hides the keyboard and shows gridView3 filled with the
 * background colours, with the opacity seek bar row.
 */
class BgColorClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	BgColorClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.keyboardButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.fontButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.textColorButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.textBgColorButton.setBackgroundResource(R.color.suit_color_5);
		editor.alignButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.submitButton.setBackgroundResource(R.drawable.suit_font_13);
		Act_Suit_Editor.hideKeyboard(editor, editor.editTextView);
		editor.gridView1.setVisibility(View.GONE);
		editor.gridView2.setVisibility(View.GONE);
		editor.gridView3.setVisibility(View.VISIBLE);
		editor.gridView4.setVisibility(View.GONE);
		// Only this tool shows the opacity row; the font and keyboard tools hide it.
		editor.seekBarLayout.setVisibility(View.VISIBLE);
		// A fresh adapter each tap over TextColors.background; the editor is both its context and
		// the listener that gets onBgColorChanged.
		editor.colorAdapter = new ColorAdapter(editor, TextColors.background, editor);
		editor.gridView3.setAdapter(editor.colorAdapter);
	}
}
