/*
 * A process-wide singleton, reached through instance, that gives ad code one shared error reporter
 * and one shared clock.
 */
package adcore;

import android.util.Log;

import java.time.Clock;

/**
 * The ad code's shared services: the error reporter and the clock.
 */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ErrorReporter errorReporter = new ErrorReporter();
    /**
     * systemUTC reads the system time in UTC, so instants taken from this clock carry no local
     * zone.
     */
    public final Clock clock = Clock.systemUTC();

    /**
     * Reports errors of background ad work; they are logged and not rethrown.
     */
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            // The where text becomes the log message and the throwable is attached; nothing is
            // thrown back to the caller.
            Log.w("AdServices", where, error);
        }
    }
}
