// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** Word helpers of the hash manager. */
public class hu {
    /** The words of a text: its runs of letters and digits. */
    public static String[] r(String text, boolean keepCase) {
        String trimmed = text.replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split(" ");
    }

    /** A word's hash. */
    public static int a(String word) {
        return word.hashCode();
    }
}
