/*
 * Receives the Mobile Ads SDK initialization callback and does nothing with the status it is
 * given.
 */
package app.lottery.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the Mobile Ads SDK has initialized at start-up; the interstitial is loaded by
 * HomeInitTask's next mode, so nothing is left to do here.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
