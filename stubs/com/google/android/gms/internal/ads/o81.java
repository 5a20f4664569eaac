// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Adds a timed ping to a queue when run (the stand-in keeps none). */
public class o81 implements Runnable {
    public final yd0 queue;
    public final i9_2 event;
    public final int mode;
    public final boolean flag;

    public o81(yd0 queue, i9_2 event, int mode, boolean flag) {
        this.queue = queue;
        this.event = event;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
