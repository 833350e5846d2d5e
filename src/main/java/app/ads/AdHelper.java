/*
 * Loads one interstitial per call and reports the outcome to an AdListener: onAdError with the
 * error when loading returns one, otherwise onAdLoaded.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

/**
 * Requests interstitial ads from the ad network and passes its events to an AdListener.
 */
public class AdHelper {
    public static void loadInterstitial(Context context, AdListener listener) {
        // A new ad object is made on each call; only the two callbacks below are invoked from
        // here, and the other six never are.
        AdError error = new InterstitialAd(context).loadAd();
        if (error != null) {
            listener.onAdError(error);
            return;
        }
        listener.onAdLoaded();
    }

    public interface AdListener {
        void onAdShown();

        void onAdError(AdError adError);

        void onAdDismissed();

        void onAdImpression();

        void onAdClicked();

        void onAdClosed();

        void onAdLoaded();

        void onAdOpened();
    }
}
