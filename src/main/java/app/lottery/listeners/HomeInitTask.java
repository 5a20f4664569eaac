/*
 * Two-stage ad startup for the home screen. Stage 0 decides, under the lock of a shared singleton,
 * whether this caller runs the Mobile Ads setup, and may run that setup. It then always posts a
 * mode-1 task to the UI thread. Stage 1 uses the host's network monitor and ad manager to load an
 * interstitial, then sets shouldShowAd, so both happen only after stage 0 has finished on its
 * thread.
 */
package app.lottery.listeners;

import android.os.RemoteException;

import ads.AdManager;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.tb0;
import com.google.android.gms.internal.ads.un;
import com.dorvidex.keraladailylotteryresults.HomeActivity;

import com.google.android.gms.ads.internal.client.f2_2;
import com.google.android.gms.ads.internal.client.g2;
import com.google.android.gms.ads.internal.client.h2_2;
import com.google.android.gms.ads.internal.client.s_2;
import com.google.android.gms.ads.internal.util.client.c_2;
import com.google.android.gms.ads.internal.util.client.l_2;

/**
 * mode 0 initializes the Mobile Ads SDK and then posts mode 1 to the UI thread;
 * any other mode loads the interstitial ad when allowed and marks ads as ready.
 */
public final class HomeInitTask implements Runnable {

    public final int mode;
    public final HomeActivity host;

    public HomeInitTask(HomeActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                HomeActivity activity = host;
                AdsInitializationListener listener = new AdsInitializationListener();
                h2_2 instance = h2_2.d();
                boolean startInit;
                // Only the last branch sets startInit to true. So among callers serialised on this
                // lock, only one that finds both c and d false runs the setup block. A caller that
                // finds c set only queues its listener, and one that finds d set calls e() and
                // skips setup. The choice is made inside the lock, while the setup itself runs
                // after the lock is released.
                synchronized (instance.a) {
                    if (instance.c) {
                        instance.b.add(listener);
                        startInit = false;
                    } else if (instance.d) {
                        instance.e();
                        startInit = false;
                    } else {
                        instance.c = true;
                        instance.b.add(listener);
                        startInit = true;
                    }
                }
                if (startInit) {
                    synchronized (instance.e) {
                        try {
                            instance.b(activity);
                            instance.f.H0(new tb0(1, instance));
                            instance.f.p2(new un());
                        } catch (RemoteException e3) {
                            l_2.i("MobileAdsSettingManager initialization failed", e3);
                        }
                        ph.a(activity);
                        // Two configuration flags, each checked together with the same ph.Kb
                        // value, give three outcomes: the first executor, whose log line names the
                        // bg thread; the second executor; or, when neither pair is true, inline on
                        // this thread.
                        if (((Boolean) qi.a.r()).booleanValue() &&
                                ((Boolean) s_2.e.c.a(ph.Kb)).booleanValue()) {
                            l_2.c("Initializing on bg thread");
                            c_2.a.execute(new g2(instance, 1));
                        } else if (((Boolean) qi.b.r()).booleanValue() &&
                                ((Boolean) s_2.e.c.a(ph.Kb)).booleanValue()) {
                            c_2.b.execute(new g2(instance, 0));
                        } else {
                            l_2.c("Initializing on calling thread");
                            instance.c();
                        }
                        new f2_2(activity);
                        new f2_2(activity);
                        new f2_2(activity);
                    }
                }
                // Posted whether or not this caller started setup, so every mode-0 run leads to
                // exactly one mode-1 run on the UI thread.
                activity.runOnUiThread(new HomeInitTask(activity, 1));
                break;
            }
            default: {
                HomeActivity activity = host;
                // Loads only when online and when the shared static interstitial slot is still
                // empty, so a repeat run never replaces an ad that is already loaded.
                if (activity.networkMonitor.isOnline()) {
                    activity.adManager.getClass();
                    if (AdManager.interstitialAd == null) {
                        activity.adManager.loadAd(activity);
                    }
                }
                // Set even when offline or when no load was started. It records that startup got
                // this far, not that an ad is available.
                activity.shouldShowAd = true;
                break;
            }
        }
    }
}
