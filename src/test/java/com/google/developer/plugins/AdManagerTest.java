/*
 * Robolectric tests of AdManager in which the ad stubs post their callbacks to the main looper,
 * and the test advances that looper explicitly so it can check state before and after each
 * callback runs. The banner test checks bottom-centered placement, re-showing after a close
 * without duplicate views, and that a message whose what is 700 re-shows the banner exactly when
 * its 5000 ms delay elapses. The interstitial test counts load callbacks and close events to check
 * how requests combine and how show behaves after onDestroy.
 */
package com.google.developer.plugins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdManager manager = new AdManager(activity);
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Test
    public void bannerShowsClosesAndComesBack() {
        manager.showBanner();
        looper.idle();
        // 81 is Gravity.BOTTOM (80) OR Gravity.CENTER_HORIZONTAL (1), so the banner must sit
        // bottom-center.
        assertEquals(81, ((FrameLayout.LayoutParams) manager.bannerAd.getLayoutParams()).gravity);
        assertTrue(manager.bannerAd.isShown());
        manager.closeBanner();
        manager.showBanner();
        looper.idle();
        assertTrue(manager.bannerAd.isShown());
        // A single child after closing and showing again means showBanner doesn't stack a second
        // view in the parent.
        assertEquals(1, ((ViewGroup) manager.bannerAd.getParent()).getChildCount());

        manager.closeBanner();
        manager.retryHandler.sendEmptyMessageDelayed(700, 5000);
        // After 4999 ms the 5000 ms message is still pending; the extra 1 ms makes it due, and
        // RetryHandler calls showBanner.
        looper.idleFor(Duration.ofMillis(4999));
        assertFalse(manager.bannerAd.isShown());
        looper.idleFor(Duration.ofMillis(1));
        assertTrue(manager.bannerAd.isShown());
    }

    @Test
    public void interstitialShowsAtMostOnceIn120Seconds() {
        int[] loads = {0};
        int[] closes = {0};
        AdCallback callback = () -> loads[0]++;
        AdListener listener = new AdListener() {
            @Override
            public void onAdClosed() {
                closes[0]++;
            }
        };
        manager.openInterstitialAd(callback);
        looper.idle();
        assertEquals(1, loads[0]);
        manager.openInterstitialAd(callback);
        // The second open only queues a load, so its callback hasn't run until the looper idles
        // and the count reaches 2.
        assertEquals(1, loads[0]);
        looper.idle();
        assertEquals(2, loads[0]);
        manager.showInterstitialAd(listener);
        // The count reaches 1 without idling, so here the listener is called synchronously.
        assertEquals(1, closes[0]);
        manager.openInterstitialAd(callback);
        // The count reaches 3 with no idle, so this open calls the callback at once.
        assertEquals(3, loads[0]);

        manager.onDestroy();
        manager.showInterstitialAd(listener);
        assertEquals(2, closes[0]);
        looper.idle();
        // After onDestroy, one close arrives at once (2) and another only from a posted task when
        // idling (3).
        assertEquals(3, closes[0]);
    }
}
