/*
 * Click handler for the text colour tab of the text dialog's toolbar.
 */
package com.dalnetra.man.cricket.photo.suit;

import android.view.View;

/**
 * Opens the text colour grid. It resets every toolbar button's background, hides the keyboard,
 * leaves only gridView2 visible and fills it.
 */
class TextColorClickListener implements View.OnClickListener {

    final Act_Suit_Editor editor;


    TextColorClickListener(final Act_Suit_Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button gets the plain drawable except textColorButton, which gets the
        // highlight colour. This marks the text colour tab as the current one.
        editor.keyboardButton.setBackgroundResource(R.drawable.suit_font_13);
        editor.fontButton.setBackgroundResource(R.drawable.suit_font_13);
        editor.textColorButton.setBackgroundResource(R.color.suit_color_5);
        editor.textBgColorButton.setBackgroundResource(R.drawable.suit_font_13);
        editor.alignButton.setBackgroundResource(R.drawable.suit_font_13);
        editor.submitButton.setBackgroundResource(R.drawable.suit_font_13);
        Act_Suit_Editor.hideKeyboard(editor, editor.editTextView);
        // Only one of the four grids shows at a time, and gridView2 holds the text colours.
        editor.gridView1.setVisibility(View.GONE);
        editor.gridView2.setVisibility(View.VISIBLE);
        editor.gridView3.setVisibility(View.GONE);
        editor.gridView4.setVisibility(View.GONE);
        // A new adapter is built on every click, so the grid never reuses an earlier adapter.
        editor.textColorAdapter = new ThumbnailAdapter(editor, R.layout.item_textview, TextColors.text, editor);
        editor.gridView2.setAdapter(editor.textColorAdapter);
    }
}
