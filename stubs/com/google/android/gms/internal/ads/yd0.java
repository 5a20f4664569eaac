// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** A queue of timed pings. */
public class yd0 {
    /** Runs the task that adds to the queue. */
    public void b(Runnable task) {
        task.run();
    }
}
