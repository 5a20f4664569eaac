package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's load error (not served here); the stand-in never fails a load.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
