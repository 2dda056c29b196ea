/*
 * Makes the manager's banner view VISIBLE when the SDK reports that a banner ad loaded; other
 * listener events keep AdListener's empty defaults.
 */
package com.google.developer.plugins;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    final AdManager manager;

    BannerAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded() {
        manager.bannerAd.setVisibility(View.VISIBLE);
    }
}
