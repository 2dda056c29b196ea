/*
 * Manages Google Mobile Ads for one activity: a banner anchored at the bottom of the content view,
 * and a single interstitial. Every interstitial entry point first calls ensureInterstitialAd,
 * which builds the ad object lazily. openInterstitialAd either shows a ready ad or loads one with
 * InterstitialLoadListener. showInterstitialAd enforces a gap between displays through
 * lastInterstitialTime, and it calls the listener's onAdClosed whenever it shows nothing.
 */
package com.google.developer.plugins;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public final class AdManager {
    private Activity activity;
    AdView bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Whole seconds since the epoch at the last display; 0 is the start value and what onDestroy
     * restores, and with it the next show is never throttled.
     */
    private long lastInterstitialTime = 0;
    Handler retryHandler = new RetryHandler(this);

    public AdManager(Activity activity) {
        try {
            this.activity = activity;
            // Failures are only logged, so interstitialAd may stay null until a later
            // ensureInterstitialAd call creates it.
            MobileAds.initialize(this.activity, "YOUR_ADMOB_APP_ID");
            ensureInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ensureInterstitialAd() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        }
    }

    private void loadInterstitial(AdCallback callback, boolean isShow) {
        ensureInterstitialAd();
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialLoadListener(this, callback, isShow));
    }

    public final void closeBanner() {
        if (bannerAd != null) {
            try {
                bannerAd.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadInterstitialAd() {
        loadInterstitial(null, false);
    }

    public final void onDestroy() {
        try {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            lastInterstitialTime = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onPause() {
        if (this.bannerAd != null) {
            this.bannerAd.pause();
        }
    }

    public final void onResume() {
        try {
            if (this.bannerAd != null) {
                this.bannerAd.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openInterstitialAd(AdCallback callback) {
        ensureInterstitialAd();
        // A loaded ad reports onAdLoaded to the callback first, and showInterstitialAd may still
        // skip the display if the 120-second gap has not passed.
        if (interstitialAd.isLoaded()) {
            if (callback != null) {
                callback.onAdLoaded();
            }
            showInterstitialAd();
            return;
        }
        loadInterstitial(callback, true);
    }

    public final void showBanner() {
        try {
            // A banner hidden by closeBanner is not shown, so it takes this path and gets a new ad
            // request; a visible banner is left alone.
            if (bannerAd == null || !bannerAd.isShown()) {
                closeBanner();
                // The view is created and added only once, so repeated calls reuse it instead of
                // stacking banners.
                if (bannerAd == null) {
                    bannerAd = new AdView(activity);
                    bannerAd.setAdSize(AdSize.BANNER);
                    bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                    FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    activity.addContentView(bannerAd, adParams);
                }
                bannerAd.loadAd(new AdRequest.Builder().build());
                bannerAd.setAdListener(new BannerAdListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeBanner();
            // Retry showing the banner after 5 seconds
            this.retryHandler.sendEmptyMessageDelayed(700, 5000);
        }
    }

    public final void showInterstitialAd() {
        showInterstitialAd(null);
    }

    public final void showInterstitialAd(AdListener listener) {
        ensureInterstitialAd();
        if (listener != null) {
            // A listener given here replaces the one set while loading, so the onAdClosed calls
            // below reach it.
            interstitialAd.setAdListener(listener);
        }
        // At most one interstitial every 120 seconds
        if (System.currentTimeMillis() / 1000 - lastInterstitialTime < 120) {
            if (interstitialAd.getAdListener() != null) {
                interstitialAd.getAdListener().onAdClosed();
            }
        } else if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            lastInterstitialTime = System.currentTimeMillis() / 1000;
        } else if (interstitialAd.getAdListener() != null) {
            interstitialAd.getAdListener().onAdClosed();
        }
    }
}
