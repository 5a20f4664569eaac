package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's full-screen ad callback (not served here).
 */
public abstract class FullScreenContentCallback {
    /**
     * Lacks the SDK's onAdClicked and onAdImpression.
     */
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
