package app.lottery.listeners;

import ads.AdManager;

import com.dorvidex.keraladailylotteryresults.PdfActivity;

/**
 * Mode 0 stops the search dialog's loading animation. Mode 1 sets
 * initialFetchDone and, unless reloading, presents the loaded interstitial ad;
 * otherwise it calls showContentIfReady() directly. Any other mode stops the
 * overlay icon animation.
 */
public final class PdfRunnable implements Runnable {

    public final int mode;
    public final PdfActivity host;

    public PdfRunnable(PdfActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                this.host.searchBinding.searchResultInfo.clearAnimation();
                break;
            }
            case 1: {
                PdfActivity activity = this.host;
                // Set on every path, before the ad decision.
                activity.initialFetchDone = true;
                // isScanning is set by a reload in PdfClickListener mode 5, and it skips the
                // interstitial.
                if (activity.isScanning) {
                    activity.showContentIfReady();
                } else if (activity.showInterAd && activity.analyticsHelper != null) {
                    activity.interstitialAd = AdManager.interstitialAd;
                    // The ad is shown only while the activity is resumed. A null ad or a paused
                    // activity goes straight to showContentIfReady().
                    if (activity.interstitialAd == null || !activity.isResumed) {
                        activity.showContentIfReady();
                    } else {
                        // The listener built from this runnable is attached before show(activity) is
                        // called.
                        activity.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this, 2));
                        activity.interstitialAd.show(activity);
                    }
                } else {
                    activity.showContentIfReady();
                }
                break;
            }
            default: {
                this.host.binding.qrCodeResult.qrResultText.clearAnimation();
                break;
            }
        }
    }
}
