/*
 * Implemented by Act_Suit_Editor, which ColorAdapter and FontAdapter receive as their listener.
 */
package com.dalnetra.man.cricket.photo.suit;

/**
 * What the text dialog's grids report back to the editor.
 */
public interface ColorSelectionListener {

	void onIndexChanged(int index);

	void onFontSelected(Object fontPath);

	void onTextColorChanged(int color);

	void onBgColorChanged(int color);
}
