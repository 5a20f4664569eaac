/*
 * Adds nothing to LegacyInsetsController: the window and helper are passed straight up, so the
 * bars are set through decor view flags.
 */
package insets;

import android.view.Window;

import ads.AdManager;

/**
 * The insets controller for levels 26 to 29, which still drive the bars through system UI flags.
 */
public class ApiLevel26InsetsController extends LegacyInsetsController {

    public ApiLevel26InsetsController(Window window, AdManager viewHelper) {
        super(window, viewHelper);
    }
}
