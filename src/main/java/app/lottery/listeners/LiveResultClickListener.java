package app.lottery.listeners;

import android.view.View;

import com.dorvidex.keraladailylotteryresults.LiveResultActivity;

/**
 * Mode 0 retries loading the live result, switching to the next URL when needed
 * and restarting the load after a server error. Any other mode hides the overlay.
 */
public final class LiveResultClickListener implements View.OnClickListener {

    public final int mode;
    public final LiveResultActivity host;

    public LiveResultClickListener(LiveResultActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                LiveResultActivity activity = this.host;
                activity.loadingResults = false;
                // With adLoaded, the retry only calls loadResults(1). Otherwise it reloads the
                // banner, resets the live flags and advances urlSelector 0 → 1 → 2 → 0 before
                // restarting the load.
                if (activity.adLoaded) {
                    activity.loadResults(1);
                } else {
                    activity.loadBannerAd();
                    activity.liveReady = false;
                    activity.offlineShown = false;
                    // skipAd makes the next completion in LiveResultRunnable's default mode call
                    // updateLiveState() instead of showing the interstitial.
                    activity.skipAd = true;
                    if (activity.urlSelector == 0) {
                        activity.urlSelector = 1;
                    } else if (activity.urlSelector == 1) {
                        activity.urlSelector = 2;
                    } else {
                        activity.urlSelector = 0;
                    }
                    activity.serverError = false;
                    activity.startLiveLoad();
                }
                // Only reached with serverError after the adLoaded branch, as the other branch
                // clears it, so one click starts one load.
                if (activity.serverError) {
                    activity.serverError = false;
                    activity.liveReady = false;
                    activity.offlineShown = false;
                    activity.skipAd = true;
                    activity.startLiveLoad();
                }
                break;
            }
            default: {
                this.host.binding.qrCodeResult.qrResultCard.setVisibility(View.GONE);
                break;
            }
        }
    }
}
