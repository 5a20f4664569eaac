/*
 * Marks the home page's start delay as over, then asks the page to refresh its views.
 */
package app.lottery.listeners;

import com.dorvidex.keraladailylotteryresults.HomeActivity;

/**
 * The home page's start delay (mode 13): once it has passed, the content shows as soon as the
 * data is in too.
 */
public final class DelayedTask implements Runnable {
    public final int mode;
    public final HomeActivity activity;

    public DelayedTask(int mode, HomeActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set first, so updateViews sees the delay as finished when it decides what to show.
        activity.startDelayDone = true;
        HomeActivity.updateViews(activity);
    }
}
