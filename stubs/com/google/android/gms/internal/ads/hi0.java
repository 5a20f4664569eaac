// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Names of media brands. */
public class hi0 {
    /** A brand as its four characters, e.g. 0x69736F6D gives "isom". */
    public static String x(int brand) {
        return new String(new char[] {(char) (brand >>> 24 & 0xFF), (char) (brand >>> 16 & 0xFF), (char) (brand >>> 8 & 0xFF), (char) (brand & 0xFF)});
    }
}
