/*
 * Runs each runnable later on the main thread, creating a new Handler for every call, so whatever
 * is posted here may touch views.
 */
package compat;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Kind 1: posts each runnable to the main Looper.
 */
public final class MainExecutor implements Executor {
    public final int kind;

    public MainExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
