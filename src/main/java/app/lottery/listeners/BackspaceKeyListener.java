/*
 * Clears the scan flag on the QR result screen whenever the delete key reaches the watched view,
 * without consuming the key.
 */
package app.lottery.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.dorvidex.keraladailylotteryresults.QrCodeResultPresenterActivity;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final QrCodeResultPresenterActivity activity;
    public BackspaceKeyListener(QrCodeResultPresenterActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            QrCodeResultPresenterActivity qrCodeResultPresenterActivity = this.activity;
            qrCodeResultPresenterActivity.isScanEnabled = false;
        }
        // Returning false leaves the event unhandled, so the view still performs the deletion.
        return false;
    }
}
