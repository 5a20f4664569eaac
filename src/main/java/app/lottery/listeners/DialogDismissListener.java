/*
 * Closes the dialog it was built with when the bound view is clicked, such as the cancel icon of
 * the QR selection dialog.
 */
package app.lottery.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Dismisses the given dialog; every mode behaves the same. */
public final class DialogDismissListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
