/*
 * Receives notice that an interstitial ad has loaded; InterstitialLoadListener calls it before any
 * automatic show.
 */
package com.google.developer.plugins;

public interface AdCallback {
    void onAdLoaded();
}
