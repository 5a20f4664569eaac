package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's initialization listener (not served here).
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
