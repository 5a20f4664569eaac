// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** The callback of a future: p on success, s on failure. */
public interface um1 {
    void p(Object result);

    void s(Throwable throwable);
}
