package com.google.android.gms.ads.internal.client;

import android.content.Context;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here) that start-up builds with
 * the context and drops; the stand-in keeps nothing.
 */
public final class f2_2 {
    public f2_2(Context context) {
    }
}
