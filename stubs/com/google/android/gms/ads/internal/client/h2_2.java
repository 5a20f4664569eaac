package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here): the MobileAdsSettingManager
 * that start-up drives. Fields and members keep the names the app's start-up code calls: a guards
 * the flags c (initializing) and d (initialized) and the waiting listeners b; e guards start-up;
 * f is the settings service. Initializing tells every waiting listener at once; no network.
 */
public final class h2_2 {
    private static final h2_2 instance = new h2_2();
    private final InitializationStatus status = new InitializationStatus();

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingService f;

    public static h2_2 d() {
        return instance;
    }

    /** Connects to the settings service. */
    public void b(Context context) {
        if (f == null) {
            f = new SettingService();
        }
    }

    /** Initializes on the calling thread and tells the waiting listeners. */
    public void c() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            d = true;
            c = false;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }

    /** The status once initialized. */
    public InitializationStatus e() {
        return status;
    }

    /** The settings service; the stand-in's keeps nothing. */
    public static final class SettingService {
        public void H0(Object initializationListener) throws RemoteException {
        }

        public void p2(Object adapterCreator) throws RemoteException {
        }
    }
}
