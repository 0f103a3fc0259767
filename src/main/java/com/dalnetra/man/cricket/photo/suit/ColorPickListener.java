package com.dalnetra.man.cricket.photo.suit;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Sets the picked color as the background of the main layout. Cancelling leaves it unchanged.
 */
class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Suit_Erase erase;

    ColorPickListener(Act_Suit_Erase erase) {
        this.erase = erase;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.erase.mainLayout.setBackgroundColor(color);
    }
}
