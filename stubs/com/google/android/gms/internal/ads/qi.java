package com.google.android.gms.internal.ads;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here): the start-up thread
 * switches, both off, so start-up runs on the calling thread.
 */
public final class qi {
    /** Start up on the background executor. */
    public static final qi a = new qi();
    /** Start up on the second executor. */
    public static final qi b = new qi();

    /** The switch's value. */
    public Object r() {
        return Boolean.FALSE;
    }
}
