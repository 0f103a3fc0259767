package com.dalnetra.man.cricket.photo.suit;

import yuku.ambilwarna.AmbilWarnaDialog;

/** 
 * Color Picker Listener
 * Sets the picked color as the background of the main layout
 */
class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Act_Suit_Erase erase;
    
	ColorPickerListener(Act_Suit_Erase act_Suit_Erase)
    {
        this.erase = act_Suit_Erase;
    }

	/**
	 * This callback does nothing, so the background keeps its current color.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The chosen color is applied directly to mainLayout's background.
		erase.mainLayout.setBackgroundColor(color);
	}
	
}
