/*
 * Sets or clears the light status bar flag on the window's decor view. It reads the current flags
 * first so that the other system UI bits survive the write.
 */
package insets;

import android.os.Build;
import android.view.View;
import android.view.Window;

import ads.AdManager;
import common.InsetsStrategy;

/**
 * Controls the status bar icons through the decor view's system UI flags, for levels below 26.
 */
public class LegacyInsetsController extends InsetsStrategy {
    public final Window window;
    public final AdManager viewHelper;

    public LegacyInsetsController(Window window, AdManager viewHelper) {
        this.window = window;
        this.viewHelper = viewHelper;
    }

    @Override
    public void setLightBars(boolean light) {
        // Below level 23 the method returns without touching the window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // The merged value is written back whole, so a layout flag that was already set stays set
        // while only the light bit changes.
        decorView.setSystemUiVisibility(flags);
    }
}
