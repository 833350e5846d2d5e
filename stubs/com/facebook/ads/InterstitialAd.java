package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's interstitial: no ad network is rebuilt here, so no ad is ever
 * filled.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    // Loads an ad: null when loaded, else the error
    public AdError loadAd() {
        // Always returns this error here; Audience Network's loadAd returns nothing and reports
        // through a listener.
        return new AdError(1001, "No fill");
    }
}
