/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry serves. It never loads an ad
 * and touches no network, so isLoaded stays false and show has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		// Fixed false; real one turns true once loaded.
		return false;
	}

	public void show() {
	}
}
