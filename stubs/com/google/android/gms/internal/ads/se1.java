// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Request extras helpers. */
public class se1 {
    /** Stores the clock's time under key. */
    public static void s(java.time.Clock clock, android.os.Bundle extras, String key) {
        extras.putLong(key, clock.millis());
    }
}
