// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Holds a serialized signal. */
public class y9_2 {
    public final ba_2 signal;

    public y9_2(ba_2 signal) {
        this.signal = signal;
    }

    public Object g() {
        return signal;
    }
}
