/*
 * Feeds a finished QR scan and window-inset changes into PdfActivity. It either builds the QR
 * selection dialog or hands the scanned text to the activity's number check. Both dialog buttons
 * are built with mode 2. For DialogActionListener that falls into the default branch, which casts
 * the host to PdfActivity and restarts the scan.
 */
package app.lottery.listeners;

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

import com.dorvidex.keraladailylotteryresults.PdfActivity;
import com.dorvidex.keraladailylotteryresults.R;

import dialog.DialogParams;

import java.util.Objects;

import scanner.Barcode;

import task.OnSuccessListener;

/**
 * Handles a finished QR scan: results longer than 10 characters open the QR-code
 * selection dialog, shorter ones go straight to
 * {@link PdfActivity#checkScannedNumber(String)}.
 * Also pads the views for the system bars and display cutout.
 */
public final class PdfCallback implements OnSuccessListener, OnApplyWindowInsetsListener {

    public final PdfActivity host;

    public PdfCallback(PdfActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        Barcode barcode = (Barcode) result;
        String rawText = barcode.getRawValue();
        // Exactly 10 characters still goes straight to checkScannedNumber; only longer text opens
        // the dialog.
        if (rawText.length() > 10) {
            View view = LayoutInflater.from(host)
                    .inflate(R.layout.qr_code_select_dialog_custom_layout, null);
            LazyPayloadHolder builder = new LazyPayloadHolder(host);
            DialogParams params = (DialogParams) builder.payload;
            // The custom view must be placed on the DialogParams before buildDialog(), because the
            // dialog is created from those parameters.
            params.view = view;
            AlertDialog dialog = builder.buildDialog();
            final ImageView cancel = view.findViewById(R.id.cancel_button);
            final Button ok = view.findViewById(R.id.bn_qr_dialog_ok);
            cancel.setOnClickListener(new DialogDismissListener(dialog, 2));
            ok.setOnClickListener(new DialogActionListener(host, dialog, 2));
            Window window = dialog.getWindow();
            // Throws right here if the dialog has no window, before the background is set.
            Objects.requireNonNull(window);
            // Colour value 0 is fully transparent ARGB, so only the custom layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        } else {
            host.checkScannedNumber(rawText);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets innerInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        v.setPadding(innerInsets.left, 0, innerInsets.right, innerInsets.bottom);
        // The side and bottom insets pad the content view, and the top inset pads the toolbar, so
        // the toolbar clears the status bar or cutout. Returning CONSUMED keeps the insets from
        // reaching child views.
        host.binding.myToolbar.setPadding(innerInsets.left, innerInsets.top, innerInsets.right, 0);
        return WindowInsetsCompat.CONSUMED;
    }
}
