// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** An input read in whole chunks. */
public interface o0_2 {
    /** Reads length bytes into buffer at offset. */
    boolean C(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws java.io.IOException;
}
