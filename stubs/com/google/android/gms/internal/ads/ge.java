// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** One hashed window: its fingerprint (a), text (b) and page length (c). */
public class ge {
    public final long a;
    public final String b;
    public final int c;

    public ge(long a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
