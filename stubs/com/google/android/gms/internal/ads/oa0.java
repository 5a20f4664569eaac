// Stand-in for a private class of the Mobile Ads SDK (not served here), with only the members that
// app.ads.LazyPayloadHolder calls: plain values that let that code run.
package com.google.android.gms.internal.ads;

/** An ad request with its extras (d). */
public class oa0 {
    public final android.os.Bundle d = new android.os.Bundle();
}
