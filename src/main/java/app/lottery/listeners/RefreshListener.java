/*
 * Connects the home list's swipe gesture to HomeActivity.syncResults, called on every pull; the
 * listener itself never stops the refresh indicator.
 */
package app.lottery.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvidex.keraladailylotteryresults.HomeActivity;

/**
 * The home list's pull-to-refresh listener (mode 16): it fetches the list again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final HomeActivity activity;

    public RefreshListener(int mode, HomeActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.syncResults();
    }
}
