/*
 * A rating dialog whose layout holds five stars and OK and cancel buttons, plus a static helper
 * that opens the app's store page. onCreate marks every star selected and gives the OK and cancel
 * views a RateOkListener and a RateCancelListener, each built with this dialog. show turns off
 * dismissal by touching outside the dialog before displaying it.
 */
package com.google.developer.plugins;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.ixrenix.candy.master.easter.crush.R;

public class RateDialog extends AlertDialog {
    RateCallback callback;
    private TextView cancelButton;
    private TextView okButton;

    /** Opens the Play Store page of this app; returns false if the web fallback was used. */
    static boolean openRatingPage(Context context) {
        boolean opened = true;
        String packageName = context.getPackageName();
        try {
            // If the store app is not installed this returns null, so setComponent throws and the
            // catch opens the web page instead.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            launchIntent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
            launchIntent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            // The web fallback still launches an activity; false only tells the caller which route
            // was taken.
            opened = false;
        }
        return opened;
    }

    protected RateDialog(Context context, RateCallback callback) {
        super(context, R.style.dialog);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_rate_dialog);
        int i = 0;
        // i runs from 0 to 4: 0 falls to the default branch for star_0 and 1 to 4 map to stars 1
        // to 4, so all five stars start selected.
        while (i < 5) {
            int starId;
            switch (i) {
                case 1:
                    starId = R.id.adv_rate_star_1;
                    break;
                case 2:
                    starId = R.id.adv_rate_star_2;
                    break;
                case 3:
                    starId = R.id.adv_rate_star_3;
                    break;
                case 4:
                    starId = R.id.adv_rate_star_4;
                    break;
                default:
                    starId = R.id.adv_rate_star_0;
                    break;
            }
            findViewById(starId).setSelected(true);
            i++;
        }
        this.okButton = findViewById(R.id.adv_rate_ok);
        this.cancelButton = findViewById(R.id.adv_rate_cancel);
        this.okButton.setOnClickListener(new RateOkListener(this));
        this.cancelButton.setOnClickListener(new RateCancelListener(this));
    }

    @Override
    public void show() {
        setCanceledOnTouchOutside(false);
        super.show();
    }
}
