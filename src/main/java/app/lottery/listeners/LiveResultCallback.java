/*
 * Feeds a finished QR scan and window-inset changes into LiveResultActivity. Depending on the
 * scanned text's length, it either shows a selection dialog or calls the activity's analysis
 * method directly. The dialog's cancel icon gets DialogDismissListener and its OK button gets
 * DialogActionListener, both with mode 1. For DialogActionListener, mode 1 means it casts the host
 * to LiveResultActivity and starts another scan.
 */
package app.lottery.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.ads.LazyPayloadHolder;

import com.dorvidex.keraladailylotteryresults.LiveResultActivity;
import com.dorvidex.keraladailylotteryresults.R;

import dialog.DialogParams;

import scanner.Barcode;

import task.OnSuccessListener;

/**
 * Handles a finished QR scan: results longer than 10 characters open the QR-code
 * selection dialog, shorter ones go straight to
 * {@link LiveResultActivity#analyseScannedCode(String)}.
 * Also pads the views for the system bars and display cutout.
 */
public final class LiveResultCallback implements OnSuccessListener, OnApplyWindowInsetsListener {

    public final LiveResultActivity host;

    public LiveResultCallback(LiveResultActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object response) {
        // The scanned text is the barcode's raw value. Any other response type
        // fails the cast.
        Barcode barcode = (Barcode) response;
        String content = barcode.getRawValue();
        // Values of 10 characters or fewer skip the dialog; an 11-character value, for example,
        // shows it.
        if (content.length() > 10) {
            View view = LayoutInflater.from(host)
                    .inflate(R.layout.qr_code_select_dialog_custom_layout, null);
            // The inflated view is stored in the holder's DialogParams before buildDialog(), so
            // the dialog is built around the custom layout.
            LazyPayloadHolder builder = new LazyPayloadHolder(host);
            DialogParams params = (DialogParams) builder.payload;
            params.view = view;
            AlertDialog dialog = builder.buildDialog();
            final ImageView cancel = view.findViewById(R.id.cancel_button);
            final Button okButton = view.findViewById(R.id.bn_qr_dialog_ok);
            cancel.setOnClickListener(new DialogDismissListener(dialog, 1));
            okButton.setOnClickListener(new DialogActionListener(this.host, dialog, 1));
            Window window = dialog.getWindow();
            // A transparent window background leaves only the custom layout's own shape visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else {
            this.host.analyseScannedCode(content);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets innerInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // The content view gets the side and bottom insets but no top padding, while the toolbar
        // gets the top inset. The toolbar therefore clears the status bar or cutout, and the
        // content stays above the navigation area. Returning CONSUMED stops the insets from being
        // passed on to child views.
        v.setPadding(innerInsets.left, 0, innerInsets.right, innerInsets.bottom);
        host.binding.liveToolbar.liveToolbar.setPadding(innerInsets.left, innerInsets.top, innerInsets.right, 0);
        return WindowInsetsCompat.CONSUMED;
    }
}
