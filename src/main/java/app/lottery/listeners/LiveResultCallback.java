package app.lottery.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.dorvidex.keraladailylotteryresults.LiveResultActivity;
import com.dorvidex.keraladailylotteryresults.R;

import h5.vc;

import q0.s1_2;

/**
 * Handles a finished QR scan: results longer than 10 characters open the QR-code
 * selection dialog, shorter ones go straight to
 * {@link LiveResultActivity#analyseScannedCode(String)}.
 * Also pads the views for the system bars and display cutout.
 */
public final class LiveResultCallback implements q5.f_2, q0.q_2 {

    public final LiveResultActivity host;

    public LiveResultCallback(LiveResultActivity host) {
        this.host = host;
    }

    @Override
    public void f(Object response) {
        // The scanned text is read as field z of pack.a.y cast to vc. Any other response type
        // fails the cast.
        g8.a_2 pack = (g8.a_2) response;
        String content = ((vc) pack.a.y).z;
        // Text of 10 characters or fewer is analysed directly. For longer text the dialog's OK
        // button starts a new scan and does not use this text.
        if (content.length() > 10) {
            View view = LayoutInflater.from(host)
                    .inflate(R.layout.qr_code_select_dialog_custom_layout, null);
            b4.g_2 builder = new b4.g_2(host);
            h.b_2 params = (h.b_2) builder.z;
            params.i = view;
            h.e_2 dialog = builder.c();
            final ImageView cancel = view.findViewById(R.id.cancel_button);
            final Button okButton = view.findViewById(R.id.bn_qr_dialog_ok);
            cancel.setOnClickListener(new DialogDismissListener(dialog, 1));
            // Mode 1 selects the LiveResultActivity branch in both listeners.
            okButton.setOnClickListener(new DialogActionListener(this.host, dialog, 1));
            Window window = dialog.getWindow();
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else {
            this.host.analyseScannedCode(content);
        }
    }

    @Override
    public s1_2 k(View v, s1_2 insets) {
        // The view gets left, right and bottom padding and the toolbar gets left, top and right
        // padding, so the top inset is applied to the toolbar only.
        i0.c_2 innerInsets = insets.a.f(135);
        v.setPadding(innerInsets.a, 0, innerInsets.c, innerInsets.d);
        host.binding.header.toolbar.setPadding(innerInsets.a, innerInsets.b, innerInsets.c, 0);
        return s1_2.b;
    }
}
