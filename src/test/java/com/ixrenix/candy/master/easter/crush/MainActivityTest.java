/*
 * Robolectric tests of MainActivity's start button and back-key rate dialog. A shared helper
 * presses back, checks that the first five children of the star row are selected, clicks one
 * button, then checks that the dialog closed and the activity is finishing. The OK tests register
 * or omit a Play Store activity in the shadow package manager, expecting a market URI aimed at the
 * store's handler when it is present and an http web URL otherwise. Cancel must start no activity.
 */
package com.ixrenix.candy.master.easter.crush;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import com.game.line.GameMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Common suffix of both rating URIs; the two OK tests prepend different schemes.
     */
    private static final String DETAILS = "details?id=com.ixrenix.candy.master.easter.crush";
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void playOpensTheGame() {
        activity.findViewById(R.id.start).performClick();
        assertEquals(GameMain.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void clickInRateDialog(int button) {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The star row is taken as the parent of the first star; the loop requires at least five
        // children.
        ViewGroup stars = (ViewGroup) dialog.findViewById(R.id.adv_rate_star_0).getParent();
        for (int i = 0; i < 5; i++) {
            assertTrue(stars.getChildAt(i).isSelected());
        }
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateWithoutPlayStoreOpensTheWebPage() {
        clickInRateDialog(R.id.adv_rate_ok);
        assertEquals("http://play.google.com/store/apps/" + DETAILS,
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateWithPlayStoreOpensTheMarket() throws Exception {
        // Registering a launcher activity for com.android.vending makes the package manager report
        // the Play Store as installed.
        ComponentName store = new ComponentName("com.android.vending", "Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, filter);
        clickInRateDialog(R.id.adv_rate_ok);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://" + DETAILS, started.getDataString());
        assertEquals("com.google.android.finsky.activities.LaunchUrlHandlerActivity",
                started.getComponent().getClassName());
    }

    @Test
    public void laterOpensNothing() {
        clickInRateDialog(R.id.adv_rate_cancel);
        // Null means the cancel path started no intent at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
