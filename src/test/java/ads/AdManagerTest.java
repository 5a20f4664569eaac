/*
 * Robolectric tests of AdManager's static interstitial. The first test loads an ad for an activity
 * and checks that the load stores today's date in preferences and that the ad's show and dismiss
 * callbacks fire in order. The second test runs the home page's init task and checks that it
 * initializes ads, loads the interstitial and sets shouldShowAd.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.lottery.listeners.HomeInitTask;

import com.dorvidex.keraladailylotteryresults.HomeActivity;
import com.dorvidex.keraladailylotteryresults.R;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void loadHoldsAnInterstitialThatShowsThenReportsDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The static field survives between tests, so it is cleared first to show that this load
        // sets it.
        AdManager.interstitialAd = null;
        AdManager.getInstance().loadAd(activity);
        assertNotNull(AdManager.interstitialAd);
        // Uses the same day/month/year pattern and the default locale, so the values match only
        // when the load and the check fall on the same day.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
                activity.getSharedPreferences(activity.getString(R.string.ad_flag_pref_file), 0)
                        .getString(activity.getString(R.string.ad_flag_pref_date), null));

        ArrayList<String> events = new ArrayList<>();
        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add("showed");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                events.add("dismissed");
            }
        });
        AdManager.interstitialAd.show(activity);
        // Showing is reported at once, while dismissal waits for queued main looper work.
        assertEquals("[showed]", events.toString());
        // Running the paused main looper's pending tasks delivers the dismissed callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[showed, dismissed]", events.toString());
    }

    @Test
    public void homeStartUpInitializesAdsThenLoadsTheInterstitial() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        AdManager.interstitialAd = null;
        // Set false first so that the last assertion shows the init task turned it on.
        home.shouldShowAd = false;
        new HomeInitTask(home, 0).run();
        assertTrue(com.google.android.gms.ads.internal.client.h2_2.d().d);
        assertNotNull(AdManager.interstitialAd);
        assertTrue(home.shouldShowAd);
    }
}
