/*
 * Stand-in for Google Mobile Ads' banner AdView, which no registry serves. An empty view that
 * never loads an ad and touches no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing; the real AdView requests an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
