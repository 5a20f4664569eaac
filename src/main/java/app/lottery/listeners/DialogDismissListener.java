package app.lottery.listeners;

import android.view.View;

/** Dismisses the given dialog; every mode behaves the same. */
public final class DialogDismissListener implements View.OnClickListener {

    public final int mode;
    public final h.e_2 dialog;

    public DialogDismissListener(h.e_2 dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses the dialog. The host's scan state is left as it is.
        dialog.dismiss();
    }
}
