/*
 * Turns the combined system bar and cutout insets into padding when the platform dispatches them
 * to a view. The insets are split between that view and the host page's toolbar, and are then
 * reported as consumed.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dorvidex.keraladailylotteryresults.QrCodeResultPresenterActivity;
import com.dorvidex.keraladailylotteryresults.ShowPdfResult;

/**
 * Pads a page for the system bars and the display cutout; mode names the page.
 * 6: the check page (QrCodeResultPresenterActivity),
 * 7: the official PDF page (ShowPdfResult).
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {

    public final int mode;
    public final Activity host;

    public InsetsListener(int mode, Activity host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Asking for both types together gives the larger of the bar and cutout sizes on each
        // side.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // Any other mode sets no padding but still consumes the insets.
        switch (mode) {
            case 6:
                // The content gets the left, right and bottom insets and the toolbar the left, top
                // and right ones, so the top inset lands on the toolbar alone.
                v.setPadding(bars.left, 0, bars.right, bars.bottom);
                ((QrCodeResultPresenterActivity) host).binding.myToolbar.setPadding(bars.left, bars.top, bars.right, 0);
                break;
            case 7:
                // Same split as mode 6; the cast needs host to be a ShowPdfResult, or it throws
                // ClassCastException.
                v.setPadding(bars.left, 0, bars.right, bars.bottom);
                ((ShowPdfResult) host).binding.myToolbar.setPadding(bars.left, bars.top, bars.right, 0);
                break;
        }
        // Returning CONSUMED stops the insets from reaching this view's children.
        return WindowInsetsCompat.CONSUMED;
    }
}
