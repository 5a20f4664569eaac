/*
 * Switches the light status bar appearance through the given WindowInsetsController. Once a caller
 * sets the public window field, it also writes the same state into the decor view's legacy flag,
 * before the controller call.
 */
package insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import ads.AdManager;
import common.InsetsStrategy;

/**
 * Controls the status bar icons through the platform's WindowInsetsController (level 30 and up).
 * When the window is assigned, its legacy flag is kept in step too.
 */
public class ApiLevel30InsetsController extends InsetsStrategy {
    public final WindowInsetsController controller;
    public final AdManager viewHelper;
    /**
     * Null until a caller assigns it; while it is null, only the controller is updated.
     */
    public Window window;

    public ApiLevel30InsetsController(WindowInsetsController controller, AdManager viewHelper) {
        this.controller = controller;
        this.viewHelper = viewHelper;
    }

    @Override
    public void setLightBars(boolean light) {
        int appearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        if (window != null) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // Sets or clears only that one bit and keeps every other visibility bit as it was
            // read.
            decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The mask limits the change to the light-status-bar bit, so other appearance bits stay; a
        // value of 0 clears it.
        controller.setSystemBarsAppearance(light ? appearance : 0, appearance);
    }
}
