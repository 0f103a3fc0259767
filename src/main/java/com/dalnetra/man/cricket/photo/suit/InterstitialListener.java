/*
 * AdMob callback for Act_Suit_Editor; the other AdListener events keep their empty defaults, so a
 * failed load is not retried here.
 */
package com.dalnetra.man.cricket.photo.suit;

import com.google.android.gms.ads.AdListener;

/**
 * Loads a new interstitial each time the current one is closed.
 */
class InterstitialListener extends AdListener {
	final Act_Suit_Editor editor;

	InterstitialListener(Act_Suit_Editor editor) {
		this.editor = editor;
	}

	@Override
	public void onAdClosed() {
		editor.loadInterstitialAd();
	}
}
