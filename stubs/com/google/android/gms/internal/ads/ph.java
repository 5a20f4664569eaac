package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here): its feature flags. The
 * stand-in has one flag, the one start-up reads, and it is off.
 */
public final class ph {
    /** Whether start-up may run on a background thread. */
    public static final Boolean Kb = Boolean.FALSE;

    /** Loads the flags; the stand-in's are fixed. */
    public static void a(Context context) {
    }
}
