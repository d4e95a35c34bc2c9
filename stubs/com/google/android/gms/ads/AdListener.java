// Stand-in for the Google Mobile Ads SDK's AdListener (not served by the registries reached
// here): only the callbacks this app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only two callbacks; the SDK class also has onAdOpened and onAdClosed.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
