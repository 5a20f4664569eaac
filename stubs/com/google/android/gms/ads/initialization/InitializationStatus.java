package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's initialization status (not served here): the stand-in has no
 * adapters, so there is nothing to report beyond completion.
 */
public class InitializationStatus {
}
