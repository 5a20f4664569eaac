// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** A list of ints: x holds them, y counts them. */
public class w11 {
    public static final w11 z = new w11(new int[0], 0);
    public final int[] x;
    public final int y;

    public w11(int[] x, int y) {
        this.x = x;
        this.y = y;
    }
}
