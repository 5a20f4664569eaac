package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad error (not served here): a code and a message.
 */
public class AdError {
    /**
     * Keeps neither argument; the SDK's AdError stores both with getters.
     */
    public AdError(int code, String message) {
    }
}
