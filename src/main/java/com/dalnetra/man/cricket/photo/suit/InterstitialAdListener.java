/*
 * AdMob callback for Act_Suit_Slash; only onAdClosed is overridden, so failed loads and other ad
 * events do nothing here.
 */
package com.dalnetra.man.cricket.photo.suit;

import com.google.android.gms.ads.AdListener;

/**
 * Loads a new interstitial each time the current one is closed.
 */
class InterstitialAdListener extends AdListener {
	final Act_Suit_Slash slash;
	InterstitialAdListener(Act_Suit_Slash slash) {
		this.slash = slash;
	}

	public void onAdClosed() {
		slash.loadInterstitial();
	}
}
