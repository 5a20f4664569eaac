// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Orders hashed windows by fingerprint. */
public class p6_2 implements java.util.Comparator<ge> {
    public final int mode;

    public p6_2(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(ge first, ge second) {
        return Long.compare(first.a, second.a);
    }
}
