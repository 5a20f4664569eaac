// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Names of ad formats by number. */
public class p_2 {
    public static String f(int format) {
        return "format_" + format;
    }
}
