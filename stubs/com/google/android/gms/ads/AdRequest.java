/*
 * Stand-in for the ads library's AdRequest, which no registry here serves: it only carries the
 * request that AdView's stand-in ignores.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * The id is ignored, unlike the library's Builder, which marks that device as a test
		 * device.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
