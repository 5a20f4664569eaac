// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Holds the queue that timed pings go to. */
public class ap0 {
    public yd0 a = new yd0();
}
