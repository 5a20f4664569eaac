/*
 * Wraps one Context for two checks. isOnline asks ConnectivityManager for the active network. The
 * rating methods keep a counter, a cap and the last rated version in a private preferences file
 * named by a resource. shouldShowRating both reads and advances the counter, so each call counts
 * as one visit, while markRatingDone resets everything.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvidex.keraladailylotteryresults.R;

/**
 * Tells the pages whether the device has a connected network before they ask the server, and
 * whether they may offer the rating dialog (the rating rule, kept in the rating preferences).
 */
public class ConnectivityHelper {

    public final Context context;

    public ConnectivityHelper(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives false, and so does a network that exists but is not yet
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Whether a page may offer the rating dialog now. Never once the current version has been
     * rated. Otherwise each asking page counts one: the dialog is offered when the counter (from 1)
     * reaches the cap (5 unless stored), and the count then starts again from 1.
     */
    public boolean shouldShowRating() {
        SharedPreferences preferences = ratingPreferences();
        // The stored version defaults to null, which never equals the resource string, so an
        // install with no rating goes on to the counter.
        if (context.getString(R.string.dhanayogam_to_rate_app_version).equals(
                preferences.getString(context.getString(R.string.dhanayogam_rated_app_version), null))) {
            return false;
        }
        int counter = preferences.getInt(context.getString(R.string.dhanayogam_rating_frequency_counter), 1);
        // With the default cap of 5, calls reading counters 1 to 4 return false and store 2 to 5;
        // the fifth call reads 5, returns true and stores 1.
        boolean show = counter >= preferences.getInt(context.getString(R.string.dhanayogam_rating_frequency_cap), 5);
        // apply makes the new counter visible to the next call at once and writes it to disk in
        // the background.
        preferences.edit().putInt(context.getString(R.string.dhanayogam_rating_frequency_counter), show ? 1 : counter + 1).apply();
        return show;
    }

    /**
     * Records that the current version was rated (as the home page does): counter and cap start
     * again and the rated version is the current one, so shouldShowRating stays false.
     */
    public void markRatingDone() {
        ratingPreferences().edit()
                .putInt(context.getString(R.string.dhanayogam_rating_frequency_counter), 1)
                .putInt(context.getString(R.string.dhanayogam_rating_frequency_cap), 5)
                .putString(context.getString(R.string.dhanayogam_rated_app_version), context.getString(R.string.dhanayogam_to_rate_app_version))
                .apply();
    }

    private SharedPreferences ratingPreferences() {
        return context.getSharedPreferences(context.getString(R.string.dhanayogam_pref_rating_file), Context.MODE_PRIVATE);
    }
}
