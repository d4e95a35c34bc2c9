// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served by the registries reached
// here): no network; loadAd reports onAdLoaded later on the main thread, as the real SDK loads in
// the background, and show() puts up a Toast that names the network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        // No network, so the unit is not asked for.
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always reports success; the SDK calls onAdFailedToLoad when no ad is served.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        Toast.makeText(context, "AdMob interstitial", Toast.LENGTH_SHORT).show();
    }
}
