package com.google.android.gms.internal.ads;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here): the mediation adapter
 * creator handed to the settings service at start-up. The stand-in has no adapters.
 */
public final class un {
}
