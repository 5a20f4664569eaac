/*
 * Click handler for the OK button of the QR-code selection dialog. It closes the dialog, then
 * casts the stored host to the screen type that the mode picks and asks that screen to start a new
 * QR scan. LiveResultCallback passes mode 1, and PdfCallback passes mode 2, which lands in the
 * default branch.
 */
package app.lottery.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorvidex.keraladailylotteryresults.HomeActivity;
import com.dorvidex.keraladailylotteryresults.LiveResultActivity;
import com.dorvidex.keraladailylotteryresults.PdfActivity;

/**
 * Dismisses the QR-code selection dialog and starts the QR scan on the host
 * activity: mode 0 = HomeActivity, mode 1 = LiveResultActivity, otherwise PdfActivity.
 */
public final class DialogActionListener implements View.OnClickListener {

    /**
     * The mode only picks the cast. A host whose class does not match the mode throws
     * ClassCastException, after the dialog has already been dismissed.
     */
    public final int mode;
    public final AppCompatActivity host;
    public final AlertDialog dialog;

    public DialogActionListener(AppCompatActivity host, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View anchor) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                ((HomeActivity) host).startQrScan();
                break;
            }
            case 1: {
                dialog.dismiss();
                ((LiveResultActivity) host).startQrScan();
                break;
            }
            default: {
                dialog.dismiss();
                ((PdfActivity) host).startQrScan();
                break;
            }
        }
    }
}
