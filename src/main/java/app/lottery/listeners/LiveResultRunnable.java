package app.lottery.listeners;

import android.view.View;

import ads.AdManager;

import com.dorvidex.keraladailylotteryresults.LiveResultActivity;

/**
 * mode 0 shows the content views, hides the loading view and sets
 * {@code pendingRetry}; mode 1 stops the overlay icon animation; any other mode
 * marks the result as shown and either presents the loaded interstitial ad or
 * calls {@link LiveResultActivity#updateLiveState()} directly.
 */
public final class LiveResultRunnable implements Runnable {

    public final int mode;
    public final LiveResultActivity host;

    public LiveResultRunnable(LiveResultActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                LiveResultActivity activity = this.host;
                activity.binding.resultWaitingContainer.setVisibility(View.VISIBLE);
                activity.binding.bnRefresh.setVisibility(View.VISIBLE);
                activity.binding.refreshProgress.setVisibility(View.GONE);
                activity.pendingRetry = true;
                break;
            }
            case 1: {
                this.host.binding.qrCodeResult.qrResultText.clearAnimation();
                break;
            }
            default: {
                LiveResultActivity activity = this.host;
                // Set before any branch, so the result counts as shown even when the ad is
                // skipped.
                activity.offlineShown = true;
                // skipAd is set by a retry, and it bypasses the ad entirely.
                if (activity.skipAd) {
                    activity.updateLiveState();
                } else if (activity.deviceInfo != null) {
                    activity.interstitialAd = AdManager.interstitialAd;
                    // The ad is shown only while the activity is resumed. A null ad or a paused
                    // activity goes straight to updateLiveState().
                    if (activity.interstitialAd == null || !activity.isResumed) {
                        activity.updateLiveState();
                    } else {
                        // The listener built from this runnable is attached before show(activity) is
                        // called.
                        activity.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this, 1));
                        activity.interstitialAd.show(activity);
                    }
                } else {
                    activity.updateLiveState();
                }
                break;
            }
        }
    }
}
