/*
 * Checks the app's ad behaviour against ResultsServer, which is started before and stopped after
 * each test. The result page must add exactly one AdView with the result-page ad unit when a
 * network is active and none when offline. Calling loadBannerAd again must keep that same view.
 * kept() loads an interstitial into AdManager's static slot and writes a backdated load time into
 * shared preferences. It then pauses and resumes the home page and reports whether the same ad
 * object is still held.
 */
package com.dorvidex.keraladailylotteryresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import ads.AdManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ResultsServer;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Before
    public void setUp() throws Exception {
        ResultsServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ResultsServer.stop();
    }

    @Test
    public void theResultPageAddsOneBannerWhenOnlineAndNoneOffline() throws Exception {
        // PdfActivityTest.draw builds the same extras a home row sends, so this page follows the
        // normal online path.
        PdfActivity page = Robolectric.buildActivity(PdfActivity.class, PdfActivityTest.draw("AK-681")).setup().get();
        assertEquals(1, page.binding.resultPageProgress.getChildCount());
        AdView banner = (AdView) page.binding.resultPageProgress.getChildAt(0);
        assertEquals(page.getString(R.string.result_page_banner_ad_id), banner.getAdUnitId());
        // A second load call must not replace the banner: assertSame proves child 0 is still the
        // original AdView object.
        page.loadBannerAd();
        assertSame(banner, page.binding.resultPageProgress.getChildAt(0));

        ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow ConnectivityManager is application-wide, so clearing its active network makes
        // the next activity built here see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        PdfActivity offline = Robolectric.buildActivity(PdfActivity.class, PdfActivityTest.draw("AK-681")).setup().get();
        assertEquals(0, offline.binding.resultPageProgress.getChildCount());
    }

    /** Whether the home page keeps the held interstitial on resume, given when it was loaded. */
    private static boolean kept(ActivityController<HomeActivity> controller, String date, int hourShift, int minuteShift) {
        HomeActivity home = controller.get();
        // now is read before the preferences are written. Calendar.HOUR is the 12-hour field
        // (0–11), so the stored hour is that value plus hourShift.
        Calendar now = Calendar.getInstance();
        home.adManager.loadAd(home);
        // The held ad is captured right after loading and compared by identity after resume, so
        // any reload or drop shows up as a different reference.
        InterstitialAd held = AdManager.interstitialAd;
        SharedPreferences prefs = home.getSharedPreferences(home.getString(R.string.ad_flag_pref_file), 0);
        // The date, hour and minute record when the ad was loaded, each offset from now. commit
        // writes synchronously, so resume reads the new values.
        prefs.edit().putString(home.getString(R.string.ad_flag_pref_date), date)
                .putInt(home.getString(R.string.ad_flag_pref_hour), now.get(Calendar.HOUR) + hourShift)
                .putInt(home.getString(R.string.ad_flag_pref_minute), now.get(Calendar.MINUTE) + minuteShift).commit();
        // Both flags are reset on every call, so each case starts from the same state whatever the
        // previous resume left behind.
        home.shouldShowAd = true;
        AdManager.adShowing = false;
        controller.pause().resume();
        return held == AdManager.interstitialAd;
    }

    @Test
    public void homeResumeKeepsAHeldAdForFiftyMinutesOfTheSameDay() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Today is formatted dd/MM/yyyy, the same pattern as the fixed past date used for the
        // different-day case.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // Offsets are read from now. 0 h 0 min and −1 h +20 min (40 minutes earlier) keep the ad,
        // and so does +11 h +20 min. −1 h (60 minutes) and −2 h +20 min (100 minutes) drop it, as
        // does any other day.
        assertEquals(true, kept(controller, today, 0, 0));
        assertEquals(true, kept(controller, today, -1, 20));
        assertEquals(true, kept(controller, today, 11, 20));
        assertEquals(false, kept(controller, today, -1, 0));
        assertEquals(false, kept(controller, today, -2, 20));
        assertEquals(false, kept(controller, "01/01/2000", 0, 0));
    }
}
