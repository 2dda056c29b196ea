// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This stub extends FrameLayout and paints a gray background, whereas the SDK's AdView is a plain
 * ViewGroup subclass with no such placeholder.
 */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFCCCCCC);
    }

    public void setAdSize(AdSize size) {
        setMinimumHeight(Math.round(size.heightDp * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Here every load succeeds on the next main-loop pass, with no network request and never
        // onAdFailedToLoad, unlike the SDK.
        post(() -> listener.onAdLoaded());
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
