/*
 * Tool handler that returns the editor's text panel to typing. keyboardButton takes suit_color_5
 * and the other five get suit_font_13. All four grids and the opacity row are hidden before the
 * soft keyboard is asked for.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights the keyboard button, hides the grids and the seek bar row and shows the keyboard for
 * the text field.
 */
class KeyboardClickListener implements View.OnClickListener {
	final Act_Suit_Editor editor;

	KeyboardClickListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.keyboardButton.setBackgroundResource(R.color.suit_color_5);
		editor.fontButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.textColorButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.textBgColorButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.alignButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.submitButton.setBackgroundResource(R.drawable.suit_font_13);
		editor.gridView1.setVisibility(View.GONE);
		editor.gridView2.setVisibility(View.GONE);
		editor.gridView3.setVisibility(View.GONE);
		editor.gridView4.setVisibility(View.GONE);
		editor.seekBarLayout.setVisibility(View.GONE);
		// Focus comes first, because showSoftInput acts only on the view that has input focus.
		editor.editTextView.requestFocus();
		InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_IMPLICIT is a request the system may decline.
		imm.showSoftInput(editor.editTextView, InputMethodManager.SHOW_IMPLICIT);
	}
}
