// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** A request that sends signal bytes over a capability set; b is its type. */
public class c4_2 {
    public final fs0 capabilities;
    public final byte[] bytes;
    public int b;

    public c4_2(fs0 capabilities, byte[] bytes) {
        this.capabilities = capabilities;
        this.bytes = bytes;
    }

    /** Sends the request: the stand-in sends nothing. */
    public void a() {
    }
}
