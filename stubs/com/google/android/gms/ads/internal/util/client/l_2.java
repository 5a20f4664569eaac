package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here): its log.
 */
public final class l_2 {
    private static final String TAG = "Ads";

    public static void c(String message) {
        Log.i(TAG, message);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
