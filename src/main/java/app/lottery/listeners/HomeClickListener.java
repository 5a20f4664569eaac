package app.lottery.listeners;

import android.content.Intent;
import android.view.View;

import ads.AdManager;

import com.dorvidex.keraladailylotteryresults.HomeActivity;
import com.dorvidex.keraladailylotteryresults.LiveResultActivity;

/**
 * Mode 0 reloads the results, switching to the next URL when the secondary
 * connection is in use, and loads the interstitial ad if none is loaded yet.
 * Any other mode starts LiveResultActivity with the current URL selector and
 * secondary-connection flag.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeActivity host;

    public HomeClickListener(HomeActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View anchorView) {
        switch (mode) {
            case 0: {
                host.fetchInProgress = false;
                // The selector only advances on the secondary connection, cycling 0 → 1 → 2 → 0;
                // any value above 1 wraps to 0. On the primary connection a reload reuses the same
                // URL.
                if (host.isSecConnect) {
                    if (host.urlSelector == 0) {
                        host.urlSelector = 1;
                    } else if (host.urlSelector == 1) {
                        host.urlSelector = 2;
                    } else {
                        host.urlSelector = 0;
                    }
                }
                host.loadResults();
                if (host.networkMonitor.isOnline()) {
                    host.adManager.getClass();
                    // A load starts only when the network is available and no interstitial is
                    // held.
                    if (AdManager.interstitialAd == null) {
                        host.adManager.loadAd(host);
                    }
                }
                break;
            }
            default: {
                Intent intent = new Intent(host, LiveResultActivity.class);
                // Passes the selector as advanced by earlier reloads, so LiveResultActivity starts
                // on the same URL.
                intent.putExtra("url_selector", host.urlSelector);
                intent.putExtra("is_sec_connect", host.isSecConnect);
                host.startActivity(intent);
                break;
            }
        }
    }
}
