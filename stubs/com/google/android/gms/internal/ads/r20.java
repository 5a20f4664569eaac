// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** The hash manager's rolling fingerprints over word windows. */
public class r20 {
    static final long MODULUS = 1073807359L;
    static final long BASE = 16785407L;

    /** The fingerprint of the first k words. */
    public static long K(int k, String[] words) {
        long fingerprint = 0;
        for (int i = 0; i < k; i++) {
            fingerprint = (fingerprint * BASE % MODULUS + (hu.a(words[i]) + 2147483647L) % MODULUS) % MODULUS;
        }
        return fingerprint;
    }

    /** Keeps the window in the queue, which holds at most max windows: the smallest go first. */
    public static void q(int max, long fingerprint, String window, int length, java.util.PriorityQueue<ge> queue) {
        queue.add(new ge(fingerprint, window, length));
        if (queue.size() > max) {
            queue.poll();
        }
    }

    /** count words from start, joined by spaces. */
    public static String x(String[] words, int start, int count) {
        return String.join(" ", java.util.Arrays.copyOfRange(words, start, start + count));
    }

    /** base to the power exponent, modulo the hash modulus. */
    public static long C(int exponent, long base) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MODULUS;
        }
        return result;
    }
}
