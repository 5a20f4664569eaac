/*
 * A static-only helper that logs errors at error level under the Ads tag.
 */
package app.ads;

import android.util.Log;

/**
 * The ad client's error log.
 */
public final class ClientLog {

    private ClientLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
