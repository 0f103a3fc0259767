/*
 * Tool handler for the editor's text panel that writes straight to Act_Suit_Editor's fields. The
 * chosen button gets suit_color_5 and the other five get suit_font_13. Every other grid and the
 * opacity row are hidden.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Highlights the font button, hides the keyboard and shows gridView1 filled with the editor's
 * fonts.
 */
class FontClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	FontClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.keyboardButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.fontButton.setBackgroundResource(R.color.suit_color_5);
		editor.textColorButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.textBgColorButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.alignButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.submitButton.setBackgroundResource(R.drawable.suit_font_13);
		Act_Suit_Editor.hideKeyboard(editor, editor.editTextView);
		editor.gridView1.setVisibility(View.VISIBLE);
		editor.gridView2.setVisibility(View.GONE);
		editor.gridView3.setVisibility(View.GONE);
		editor.gridView4.setVisibility(View.GONE);
		editor.seekBarLayout.setVisibility(View.GONE);
		// A new adapter each tap over editor.fontPaths, with the editor as the listener that
		// receives the chosen path.
		editor.fontAdapter = new FontAdapter(editor, editor.fontPaths, editor);
		editor.gridView1.setAdapter(editor.fontAdapter);
	}
}
