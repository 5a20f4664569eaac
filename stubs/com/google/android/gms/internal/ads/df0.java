// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** A byte buffer of a fixed size. */
public class df0 {
    public final byte[] a;

    public df0(int size) {
        this.a = new byte[size];
    }
}
