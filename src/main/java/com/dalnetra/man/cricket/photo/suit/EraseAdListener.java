/*
 * Reloads the erase screen's ad whenever the current ad is closed, by calling its loadAd method.
 */
package com.dalnetra.man.cricket.photo.suit;

import com.google.android.gms.ads.AdListener;

class EraseAdListener extends AdListener {
    final Act_Suit_Erase erase;

    EraseAdListener(Act_Suit_Erase erase) {
        this.erase = erase;
    }

    @Override
    public void onAdClosed() {
        this.erase.loadAd();
    }
}
