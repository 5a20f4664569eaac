// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** A ping's owner: its configuration (a), request (b), sender (c), queue (d) and tracker (e). */
public class pm0 {
    public am0 a = new am0();
    public Request b = new Request();
    public cp0 c = new cp0();
    public ap0 d = new ap0();
    public do0 e = new do0();

    /** The request: b is its id. */
    public static class Request {
        public String b;
    }
}
