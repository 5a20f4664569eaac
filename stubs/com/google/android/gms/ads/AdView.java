package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mobile Ads SDK's banner view (not served here): takes an ad unit id, a size and
 * a request, and shows a blank banner of that size; no network.
 */
public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        // Only sets a minimum height in pixels; the SDK's AdView stores the size itself.
        setMinimumHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    /**
     * The blank banner is there at once.
     */
    public void loadAd(AdRequest request) {
    }
}
