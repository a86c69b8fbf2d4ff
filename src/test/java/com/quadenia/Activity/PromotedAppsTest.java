/*
 * Robolectric tests of the screen the launcher opens. They check its seven app tiles and banner.
 * They check that each tile's click opens a web screen loading that app's store page. They check
 * the exit dialog, which asks before leaving and shows an interstitial when the user stays. Every
 * test starts through launch(), so the checks follow the manifest's launcher entry rather than a
 * fixed activity class.
 */
package com.quadenia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromotedAppsTest {
    /**
     * TILES and PAGES are parallel arrays: the tile at index i must open the page of the id at
     * index i, so both keep the same order and length.
     */
    private static final int[] TILES = {R.id.cricketguru, R.id.vpnprivate, R.id.quadenia, R.id.mbit,
            R.id.crickfast, R.id.freevpn, R.id.mastervpn};
    private static final String[] PAGES = {"com.acmeapps.quadenia2020", "com.zenithlabs.vpn_private",
            "com.quadenia.quadenia", "com.photovideomacker.lovevideo.withslideshow.videomacker.film.effect.pro",
            "com.CrickFastLiveLine.CricketGuruLiveline", "com.freevpn.turboFastandUnlimitedProxyVpn",
            "mastervpn.unlimitedfreevpn&hl=en"};

    /** Starts the app as its launcher does: the activity that the launcher intent names. */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher intent names its target only by class name, so the class is loaded by
        // reflection, and asSubclass fails at once if that class is not an Activity.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume, so the layout and banner exist before any
        // assertion runs.
        return Robolectric.buildActivity(start, intent).setup().get();
    }

    @Test
    public void launcherOpensPromotedAppsScreen() throws Exception {
        Activity activity = launch();
        System.out.println("Started " + activity.getLocalClassName() + ": " + activity.getTitle());
        for (int tile : TILES) {
            ImageView view = activity.findViewById(tile);
            assertTrue(view.isShown());
            assertNotNull(view.getDrawable());
        }
        LinearLayout adView = activity.findViewById(R.id.ad_view);
        // The container's first child must be an ad view, and its background is only set once
        // loadAd has run, so a null background means no ad was requested.
        assertTrue(adView.getChildAt(0) instanceof AdView);
        assertNotNull(adView.getChildAt(0).getBackground());
    }

    @Test
    public void eachTileOpensItsStorePage() throws Exception {
        Activity activity = launch();
        for (int i = 0; i < TILES.length; i++) {
            activity.findViewById(TILES[i]).performClick();
            // The click records the tile's index in a static field, and tile i must record exactly
            // i.
            assertEquals(i, Private_ads_Activity.pos);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            // The web screen is built from the very intent the click started, so the URL checked
            // is the one that intent carried.
            WebView web = Robolectric.buildActivity(WebActivity.class, next).setup().get().findViewById(R.id.web);
            assertEquals("https://play.google.com/store/apps/details?id=" + PAGES[i], shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Activity activity = launch();
        AlertDialog exit = showExitDialog(activity);
        assertEquals("Exit", ((TextView) exit.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Do You want Exit?", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // Back inside the dialog must not close it; only its buttons do.
        exit.onBackPressed();
        assertTrue(exit.isShowing());

        // Choosing No keeps the app open, and idling the main looper lets the posted dialog work
        // run before the checks.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        // The newest dialog must be a different one, the interstitial; Back closes it and the
        // activity keeps running.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(exit, ad);
        assertTrue(ad.isShowing());
        ad.onBackPressed();
        assertFalse(ad.isShowing());
        assertFalse(activity.isFinishing());

        // A fresh exit dialog is needed because the first was dismissed, and its Yes button must
        // finish the activity.
        showExitDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Back on the activity must make the exit dialog the newest dialog; the cast fails if some
     * other dialog type shows instead.
     */
    private static AlertDialog showExitDialog(Activity activity) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
