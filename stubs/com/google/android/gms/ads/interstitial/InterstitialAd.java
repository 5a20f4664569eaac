package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the Mobile Ads SDK's interstitial ad (not served here): a load gives at once a
 * blank ad; shown, it covers the activity with a blank full-screen dialog and then closes, telling
 * its callback it was shown and then dismissed. No network.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // onAdLoaded runs inside load; the SDK calls back later.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the blank ad; it is dismissed on the main thread's next turn.
     */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new View(activity));
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        // Closes on its own at once; the SDK's ad waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
