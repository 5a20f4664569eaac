// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** A serialized ad signal. */
public class ba_2 {
    public final byte[] bytes;

    public ba_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] b() {
        return bytes;
    }
}
