package com.google.android.gms.internal.ads;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here): the listener that the
 * settings manager hands its service at start-up. The stand-in's service keeps nothing.
 */
public final class tb0 {
    public tb0(int mode, Object host) {
    }
}
