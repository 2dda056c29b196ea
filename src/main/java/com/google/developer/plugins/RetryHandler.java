/*
 * Runs on the main looper, so the banner call touches views on the UI thread; only messages whose
 * what is 700 trigger AdManager.showBanner, and all others are dropped.
 */
package com.google.developer.plugins;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class RetryHandler extends Handler {
    final AdManager manager;

    RetryHandler(AdManager manager) {
        super(Looper.getMainLooper());
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 700) {
            manager.showBanner();
        }
    }
}
