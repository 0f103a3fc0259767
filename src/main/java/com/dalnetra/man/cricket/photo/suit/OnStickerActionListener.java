/*
 * Callbacks for reporting a picked color, a touched sticker and a tapped grid image.
 */
package com.dalnetra.man.cricket.photo.suit;

public interface OnStickerActionListener {

	public void onColorSelected(int id);

	public void onStickerSelected(int id, boolean isImageView, String type);

	public void onImageSelected(int id, String type);
}
