// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Turns a hashed window's text into the bytes written to the hash stream. */
public class fe {
    public final int mode;

    public fe(int mode) {
        this.mode = mode;
    }

    public byte[] E1(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
