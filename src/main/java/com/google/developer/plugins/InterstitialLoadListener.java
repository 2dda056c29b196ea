/*
 * Reacts to an interstitial ad finishing its load: it first notifies the optional caller callback,
 * then, if built with isShow set, asks the manager to show the ad at once.
 */
package com.google.developer.plugins;

import com.google.android.gms.ads.AdListener;

final class InterstitialLoadListener extends AdListener {
    final AdManager manager;
    final AdCallback callback;
    /**
     * Fixed at construction: true makes a finished load also show the ad.
     */
    final boolean isShow;

    InterstitialLoadListener(AdManager manager, AdCallback callback, boolean isShow) {
        this.manager = manager;
        this.callback = callback;
        this.isShow = isShow;
    }

    @Override
    public final void onAdLoaded() {
        // A null callback is skipped, so callers may request a load without being notified.
        if (callback != null) {
            callback.onAdLoaded();
        }
        if (isShow) {
            manager.showInterstitialAd();
        }
    }
}
