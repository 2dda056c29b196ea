// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Every load here succeeds asynchronously and sets loaded, whereas the SDK makes a network
     * request that can fail.
     */
    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    /**
     * Here show displays nothing and posts onAdClosed right away even when not loaded, whereas the
     * SDK shows a full-screen ad and reports close only after the user dismisses it.
     */
    public void show() {
        loaded = false;
        handler.post(() -> listener.onAdClosed());
    }
}
