/*
 * Implements each AdListener callback with an empty body, so ad events delivered to it cause no
 * change in the activity it holds.
 */
package app.ui;

import com.facebook.ads.AdError;
import com.field.speedvpn.activity.UIActivity;

import app.ads.AdHelper.AdListener;

public class NoOpAdListener implements AdListener {
    public final UIActivity activity;

    public NoOpAdListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
    }

    /**
     * Ad errors are ignored as well, so a failed ad passes without any message.
     */
    @Override
    public void onAdError(AdError adError) {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
