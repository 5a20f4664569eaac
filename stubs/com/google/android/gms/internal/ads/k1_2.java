// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** A list of the device's media codecs. */
public interface k1_2 {
    int a();

    android.media.MediaCodecInfo e(int index);

    boolean b(String feature, String mimeType, android.media.MediaCodecInfo.CodecCapabilities capabilities);

    boolean f(String feature, android.media.MediaCodecInfo.CodecCapabilities capabilities);

    boolean g();
}
