/*
 * Home screen that wires the start button, owns one AdManager whose pause, resume and destroy
 * calls follow the activity's own, and turns the back key into a rate dialog whose two outcomes
 * both finish the activity.
 */
package com.ixrenix.candy.master.easter.crush;

import android.app.Activity;
import android.os.Bundle;

import com.google.developer.plugins.AdManager;
import com.google.developer.plugins.RateCallback;
import com.google.developer.plugins.RateDialog;

public class MainActivity extends Activity implements RateCallback {
    private AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.start).setOnClickListener(new GameStartListener(this));
        adManager = new AdManager(this);
        adManager.showBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.onResume();
        // Requests an interstitial on every resume with no load callback; InterstitialLoadListener
        // skips a null callback.
        adManager.openInterstitialAd(null);
    }

    @Override
    protected void onPause() {
        adManager.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back shows a fresh dialog instead of the default behavior, so the activity never
        // finishes directly on back; it finishes only through onRate or onCancel.
        new RateDialog(this, this) { }.show();
    }

    /**
     * Both outcomes finish the activity, so leaving by back always passes through the dialog.
     */
    @Override
    public void onRate() {
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }
}
