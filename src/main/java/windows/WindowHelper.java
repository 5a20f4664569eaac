/*
 * Turns off contrast enforcement for both the status bar and the navigation bar of the given
 * window in one static call.
 */
package windows;

import android.view.Window;

/**
 * Window setup for level 29 and up, where the system may draw a contrast scrim behind the bars.
 * The pages draw edge to edge, so the scrim is turned off.
 */
public final class WindowHelper {

    private WindowHelper() {
    }

    /**
     * Callers must be on level 29 or up, since both setters first appear there.
     */
    public static void configureWindow(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
