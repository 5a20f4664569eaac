package com.google.android.gms.ads.internal.util.client;

import java.util.concurrent.Executor;

/**
 * Stand-in for a private class of the Mobile Ads SDK (not served here): its two background
 * executors, each running a task on a new thread.
 */
public final class c_2 {
    public static final Executor a = command -> new Thread(command).start();
    public static final Executor b = command -> new Thread(command).start();
}
