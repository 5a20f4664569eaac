package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here): runs the settings
 * manager's start-up on an executor (both modes do the same).
 */
public final class g2 implements Runnable {
    public final h2_2 manager;

    public g2(h2_2 manager, int mode) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.c();
    }
}
