/*
 * Walks ConnectivityHelper's rating rule with a fresh rating_prefs file, where each
 * shouldShowRating call advances a counter. The fifth call offers the rating, a lower cap makes
 * the offer come sooner, and a stored rated version differing from the app's brings the offer
 * back.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingRuleTest {

    @Test
    public void offeredWhenTheCounterReachesTheCapUntilTheVersionIsRated() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityHelper rule = new ConnectivityHelper(context);
        for (int page = 1; page < 5; page++) {
            assertFalse(rule.shouldShowRating());
        }
        assertTrue(rule.shouldShowRating());
        assertFalse(rule.shouldShowRating());
        // After the offer on the fifth call and one more call, the counter reads 2 rather than 6,
        // so reaching the cap restarts the count.
        assertEquals(2, context.getSharedPreferences("rating_prefs", 0).getInt("rating_frequency_counter", 0));

        context.getSharedPreferences("rating_prefs", 0).edit().putInt("rating_frequency_cap", 2).apply();
        assertTrue(rule.shouldShowRating());

        // A rated version of 0.9 differs from the app's, so the offer comes back.
        context.getSharedPreferences("rating_prefs", 0).edit().putString("rated_app_version", "0.9").putInt("rating_frequency_counter", 2).apply();
        assertTrue(rule.shouldShowRating());

        rule.markRatingDone();
        context.getSharedPreferences("rating_prefs", 0).edit().putInt("rating_frequency_counter", 9).apply();
        assertFalse(rule.shouldShowRating());
        // markRatingDone stores the app's version, 1.0 here, after which even a counter of 9 gives
        // no offer.
        assertEquals("1.0", context.getSharedPreferences("rating_prefs", 0).getString("rated_app_version", null));
    }
}
