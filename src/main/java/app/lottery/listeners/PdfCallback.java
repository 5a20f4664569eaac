package app.lottery.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.dorvidex.keraladailylotteryresults.PdfActivity;
import com.dorvidex.keraladailylotteryresults.R;

import h5.vc;

import java.util.Objects;

import q0.s1_2;

/**
 * Handles a finished QR scan: results longer than 10 characters open the QR-code
 * selection dialog, shorter ones go straight to
 * {@link PdfActivity#checkScannedNumber(String)}.
 * Also pads the views for the system bars and display cutout.
 */
public final class PdfCallback implements q5.f_2, q0.q_2 {

    public final PdfActivity host;

    public PdfCallback(PdfActivity host) {
        this.host = host;
    }

    @Override
    public void f(Object o) {
        g8.a_2 pack = (g8.a_2) o;
        String rawText = ((vc) pack.a.y).z;
        // Text of up to 10 characters goes straight to checkScannedNumber(). Longer text opens the
        // dialog, whose OK button starts a fresh scan and drops this text.
        if (rawText.length() > 10) {
            View view = LayoutInflater.from(host)
                    .inflate(R.layout.qr_code_select_dialog_custom_layout, null);
            b4.g_2 builder = new b4.g_2(host);
            h.b_2 params = (h.b_2) builder.z;
            params.i = view;
            h.e_2 dialog = builder.c();
            final ImageView cancel = view.findViewById(R.id.cancel_button);
            final Button ok = view.findViewById(R.id.bn_qr_dialog_ok);
            cancel.setOnClickListener(new DialogDismissListener(dialog, 2));
            // Mode 2 selects the PdfActivity branch in both listeners.
            ok.setOnClickListener(new DialogActionListener(host, dialog, 2));
            Window window = dialog.getWindow();
            // Throws NullPointerException here if the dialog has no window, before the background
            // is set.
            Objects.requireNonNull(window);
            // ARGB 0 is fully transparent, the same as Color.TRANSPARENT.
            window.setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        } else {
            host.checkScannedNumber(rawText);
        }
    }

    @Override
    public s1_2 k(View v, s1_2 pxOffsets) {
        // The content view gets left, right and bottom padding and the toolbar gets left, top and
        // right padding, so the top inset lands on the toolbar alone.
        i0.c_2 innerInsets = pxOffsets.a.f(135);
        v.setPadding(innerInsets.a, 0, innerInsets.c, innerInsets.d);
        host.binding.toolbar.setPadding(innerInsets.a, innerInsets.b, innerInsets.c, 0);
        return s1_2.b;
    }
}
