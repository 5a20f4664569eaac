package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here): the holder e whose c reads
 * a feature flag's value (a(flag)); the stand-in's flags are their own values.
 */
public final class s_2 {
    public static final s_2 e = new s_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return flag;
        }
    }
}
