// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** An ad configuration: whether pings are queued (i0) and the value sent along otherwise (x0). */
public class am0 {
    public boolean i0;
    public Object x0;
}
