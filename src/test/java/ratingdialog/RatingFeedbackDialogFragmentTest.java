/*
 * Drives RatingFeedbackDialogFragment from LiveResultActivity and PdfActivity against the local
 * ResultsServer. Setup marks the live result final, presets the rating counter to 5 so the next
 * rule check offers the dialog, and waits for ratingEligible. A back press or Up then shows the
 * dialog under the tag rating-fragment. Low ratings lead to a feedback form, high ones to the
 * store, and Later sends a fixed note; each path posts to the server, whose receivedFeedback list
 * the tests poll.
 */
package ratingdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvidex.keraladailylotteryresults.LiveResultActivity;
import com.dorvidex.keraladailylotteryresults.PdfActivity;
import com.dorvidex.keraladailylotteryresults.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.AdManager;
import helpers.ConnectivityHelper;
import server.ResultsServer;

/** From the live and result pages with the result in and the rating rule allowing the dialog. */
@RunWith(RobolectricTestRunner.class)
public class RatingFeedbackDialogFragmentTest {
    LiveResultActivity page;

    @Before
    public void openFinalLivePage() throws Exception {
        ResultsServer.start(RuntimeEnvironment.getApplication());
        ResultsServer.setLiveUpdateStatus(2);
        // A counter of 5 primes the rule, so the first check offers the dialog without visiting
        // other pages.
        RuntimeEnvironment.getApplication().getSharedPreferences("rating_prefs", 0).edit().putInt("rating_frequency_counter", 5).apply();
        page = Robolectric.buildActivity(LiveResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveResultActivity.class)
                .putExtra("url_selector", 0)).setup().get();
        await(() -> page.ratingEligible);
    }

    @After
    public void stopServer() {
        ResultsServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private RatingFeedbackDialogFragment back(int stars) {
        // The page consumes the back key, returning true, because it shows the dialog.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        return rate(page, stars);
    }

    private static RatingFeedbackDialogFragment rate(AppCompatActivity host, int stars) {
        // Idling commits the dialog fragment transaction before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RatingFeedbackDialogFragment fragment = (RatingFeedbackDialogFragment) host.getSupportFragmentManager().findFragmentByTag("rating-fragment");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // assertSame shows that the dialog on screen holds this fragment's views and not some
        // other dialog's.
        assertSame(fragment.binding.ratingBarLayout.ratingBar, ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar));
        fragment.binding.ratingBarLayout.ratingBar.setRating(stars);
        fragment.binding.ratingBarLayout.submitButton.performClick();
        return fragment;
    }

    @Test
    public void lowRatingSendsTheFeedbackOnceAndThanks() throws Exception {
        // Submitting zero stars only shows the rating-needed message, and the same dialog accepts
        // a second try.
        RatingFeedbackDialogFragment fragment = back(0);
        assertEquals(page.getString(R.string.dhanayogam_rating_label_rating_is_needed), fragment.binding.messageText.getText().toString());
        fragment.binding.ratingBarLayout.ratingBar.setRating(2);
        fragment.binding.ratingBarLayout.submitButton.performClick();
        assertEquals(View.VISIBLE, fragment.binding.feedbackLayout.rootLayout.getVisibility());
        // Empty feedback is refused with a toast, and nothing reaches the server.
        fragment.binding.feedbackLayout.submitButton.performClick();
        assertEquals("Please add a feedback and submit.", ShadowToast.getTextOfLatestToast());
        assertTrue(ResultsServer.receivedFeedback().isEmpty());

        fragment.binding.feedbackLayout.feedbackInput.setText("Results come late");
        fragment.binding.feedbackLayout.submitButton.performClick();
        assertEquals(View.VISIBLE, fragment.binding.thankYouLayout.rootLayout.getVisibility());
        // The send is asynchronous, so the thank-you panel shows before the server has the entry;
        // the rating arrives as the string "2".
        await(() -> ResultsServer.receivedFeedback().size() == 1);
        assertEquals("Results come late", ResultsServer.receivedFeedback().get(0).get("feedback"));
        assertEquals("2", ResultsServer.receivedFeedback().get(0).get("rating"));
        // Once feedback has been given, the rule no longer offers the dialog.
        assertFalse(new ConnectivityHelper(page).shouldShowRating());
        fragment.binding.thankYouLayout.closeButton.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void highRatingOpensTheStoreOrItsWebPage() throws Exception {
        RatingFeedbackDialogFragment fragment = back(5);
        assertEquals(View.VISIBLE, fragment.binding.playStoreLayout.rootLayout.getVisibility());
        fragment.binding.playStoreLayout.rateButton.performClick();
        // With 5 stars the store panel shows; Rate opens the market link for this package and also
        // reports the rating to the server.
        assertEquals(Uri.parse("market://details?id=" + page.getPackageName()), shadowOf(page).getNextStartedActivity().getData());
        await(() -> ResultsServer.receivedFeedback().size() == 1);
        assertEquals("5", ResultsServer.receivedFeedback().get(0).get("rating"));

        // No app takes the market link: its web page opens.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + page.getPackageName()));
        // A handler is registered only for the web URL, and checkActivities makes an unresolved
        // start fail, so starting the market Intent fails and the page falls back to the web link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The preferences and ratingShown are reset so the dialog can be offered a second time.
        RuntimeEnvironment.getApplication().getSharedPreferences("rating_prefs", 0).edit().clear().putInt("rating_frequency_counter", 5).apply();
        page.ratingShown = false;
        fragment = back(4);
        fragment.binding.playStoreLayout.rateButton.performClick();
        assertEquals(web.getData(), shadowOf(page).getNextStartedActivity().getData());
    }

    @Test
    public void upFromTheResultPageOffersItAndLaterSendsANote() throws Exception {
        // With no interstitial loaded, pressing Up leads straight to the rating dialog.
        AdManager.interstitialAd = null;
        PdfActivity result = Robolectric.buildActivity(PdfActivity.class, new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra("drawNumber", "AK-681").putExtra("url_selector", 0)).setup().get();
        // Up is pressed only after the result response has arrived.
        await(() -> result.responseReceived);
        shadowOf(result).clickMenuItem(android.R.id.home);
        rate(result, 4).binding.playStoreLayout.laterButton.performClick();
        await(() -> ResultsServer.receivedFeedback().size() == 1);
        // Later sends this fixed note as the feedback and closes the dialog.
        assertEquals("User not ready to done play store rating.", ResultsServer.receivedFeedback().get(0).get("feedback"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
