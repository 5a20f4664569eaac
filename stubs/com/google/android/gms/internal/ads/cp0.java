// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Sends a ping at once. */
public class cp0 {
    /** The stand-in sends nothing. */
    public void b(String url, Object config, do0 tracker, Object extra) {
    }
}
