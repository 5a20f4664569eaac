package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's banner size (not served here): a height in dp.
 */
public final class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /**
     * An adaptive anchored banner as wide as the given width in dp; the stand-in gives it the
     * standard banner height of 50 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 dp; the SDK derives the height from the width and device.
        return new AdSize(50);
    }

    public int getHeight() {
        return height;
    }
}
