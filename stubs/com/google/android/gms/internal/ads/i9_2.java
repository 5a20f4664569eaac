// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** A timed ping: when, for which request, its url and number. */
public class i9_2 {
    public final long time;
    public final String request;
    public final String url;
    public final int number;

    public i9_2(long time, String request, String url, int number) {
        this.time = time;
        this.request = request;
        this.url = url;
        this.number = number;
    }
}
