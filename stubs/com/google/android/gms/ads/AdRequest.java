/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry serves. Only the members this app
 * calls; a request carries nothing and is never sent anywhere.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	AdRequest() {
	}

	public static final class Builder {

		public Builder addTestDevice(String deviceId) {
			// Drops the id; the real builder records it.
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
