package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request (not served here): a plain request; the stand-in
 * ad service serves every request without a network.
 */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    /**
     * Builds a request with no targeting.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
