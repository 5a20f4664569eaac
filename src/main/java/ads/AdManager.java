/*
 * Keeps the ad state in static fields, so every page sees the same held interstitial and showing
 * flag. getInstance lazily builds one AdManager with a null view. loadAd starts an asynchronous
 * load whose callbacks run later: on success they replace interstitialAd and stamp the load time
 * into preferences, and on failure they clear the held ad.
 */
package ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.dorvidex.keraladailylotteryresults.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The app's ad holder: it loads the interstitial that the result and live pages show, and holds it
 * in interstitialAd until one of them drops it. A load writes its date, hour and minute to the ad
 * preferences, which the home page reads to drop an ad held too long. The insets controllers are
 * built with the page's decor view; the shared ad holder has none.
 */
public class AdManager {
    /** The loaded interstitial, null while none is held. */
    public static InterstitialAd interstitialAd;
    /** True while the interstitial is on screen. */
    public static boolean adShowing;
    /**
     * Built on the first getInstance call and never replaced afterwards.
     */
    private static AdManager instance;

    /**
     * The view given to the constructor; it is null for the instance built by getInstance.
     */
    public final View view;

    public AdManager(View view) {
        this.view = view;
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager(null);
        }
        return instance;
    }

    /**
     * Loads an interstitial. Once loaded it is held in interstitialAd and the preferences get the
     * day (dd/MM/yyyy), the 12-hour clock hour and the minute of the load; a failed load holds none.
     */
    public void loadAd(Activity activity) {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_id), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Overwrites any ad already held, so only the latest load is kept.
                interstitialAd = ad;
                Calendar calendar = Calendar.getInstance();
                // Mode 0 is MODE_PRIVATE. The file name and the key names come from string
                // resources, so any reader has to look them up the same way.
                SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getString(R.string.ad_flag_pref_file), 0).edit();
                editor.putString(activity.getString(R.string.ad_flag_pref_date), new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
                // Calendar.HOUR is the 12-hour field, 0 to 11, with no AM/PM stored. A load at
                // 14:05 stores hour 2 and minute 5, and noon and midnight both store 0.
                editor.putInt(activity.getString(R.string.ad_flag_pref_hour), calendar.get(Calendar.HOUR));
                editor.putInt(activity.getString(R.string.ad_flag_pref_minute), calendar.get(Calendar.MINUTE));
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Clears any previously held ad as well, not only the one that failed.
                interstitialAd = null;
            }
        });
    }
}
