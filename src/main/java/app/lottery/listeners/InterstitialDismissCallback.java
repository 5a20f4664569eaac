/*
 * Tracks whether an interstitial is on screen through the shared AdManager.adShowing flag: it sets
 * the flag when the ad appears and clears it in closed. Dismissal and a failure to show take the
 * same path, so the host page carries on in both cases. The host is reached by casting runnable
 * according to mode.
 */
package app.lottery.listeners;

import ads.AdManager;

import com.dorvidex.keraladailylotteryresults.LiveResultActivity;
import com.dorvidex.keraladailylotteryresults.PdfActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The interstitial's full-screen callback, built by the runnable that shows the ad: mode 1 by
 * LiveResultRunnable, mode 2 by PdfRunnable. Once the ad is dismissed or fails to show, the held ad
 * is dropped, a new one is loaded and the page shows its content (updateLiveState on the live page,
 * showContentIfReady on the result page).
 */
public final class InterstitialDismissCallback extends FullScreenContentCallback {

    public final Runnable runnable;
    /**
     * Only 1 selects the live page; every other value takes the result-page branch in closed.
     */
    public final int mode;

    public InterstitialDismissCallback(Runnable runnable, int mode) {
        this.runnable = runnable;
        this.mode = mode;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.adShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        closed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        closed();
    }

    /**
     * Any mode other than 1 is treated as the result page, so runnable must then be a PdfRunnable
     * or the cast throws ClassCastException.
     */
    private void closed() {
        // The shared ad and flag are reset before the host page is touched, so code run by
        // updateLiveState or showContentIfReady already sees no ad on screen.
        AdManager.interstitialAd = null;
        AdManager.adShowing = false;
        if (mode == 1) {
            LiveResultActivity activity = ((LiveResultRunnable) runnable).host;
            AdManager.getInstance().loadAd(activity);
            activity.updateLiveState();
        } else {
            PdfActivity activity = ((PdfRunnable) runnable).host;
            AdManager.getInstance().loadAd(activity);
            activity.showContentIfReady();
        }
    }
}
