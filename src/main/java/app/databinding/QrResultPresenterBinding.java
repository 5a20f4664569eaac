/*
 * Binds the QR result screen. It has an app bar with a toolbar and a scrollable form holding the
 * code number field, the date picker text, the draw number text, and a check button with its label
 * and progress bar. Below the form are a result card with its text and a full-result button.
 * Thirteen view IDs get slots 1 to 13. No data is bound, so invalidateAll sets one dirty bit and
 * requests a rebind, hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidex.keraladailylotteryresults.R;

public final class QrResultPresenterBinding extends QrResultPresenterBindingBase  {

    /**
     * Each table belongs to its own layout, so my_toolbar can share its resource ID with other
     * screens' tables.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.qr_result_presenter_appbar_layout, 1);
        viewIds.put(R.id.my_toolbar, 2);
        viewIds.put(R.id.qr_result_presenter_root, 3);
        viewIds.put(R.id.qr_activity_form_container, 4);
        viewIds.put(R.id.act_qrcode_number, 5);
        viewIds.put(R.id.act_date_picker, 6);
        viewIds.put(R.id.act_qr_draw_number, 7);
        viewIds.put(R.id.act_qr_button_check, 8);
        viewIds.put(R.id.act_qr_button_label, 9);
        viewIds.put(R.id.act_qr_button_progress, 10);
        viewIds.put(R.id.qr_code_result_container, 11);
        viewIds.put(R.id.qr_code_result_txt, 12);
        viewIds.put(R.id.qr_bn_view_full_result, 13);
    }

    /**
     * The argument order differs from the slot order in the table. It must match the base
     * constructor, which assigns by position.
     */
    public QrResultPresenterBinding(DataBindingComponent bindingComponent, View root,
            TextView actDatePicker, RelativeLayout qrResultPresenterRoot,
            TextView actQrDrawNumber, ProgressBar actQrButtonProgress, EditText actQrcodeNumber,
            TextView actQrButtonLabel, Toolbar myToolbar, Button actQrButtonCheck,
            CardView qrCodeResultContainer, TextView qrCodeResultTxt, AppBarLayout qrResultPresenterAppbar,
            ScrollView qrActivityFormContainer) {
        super(bindingComponent, root, actDatePicker, qrResultPresenterRoot, actQrDrawNumber,
                actQrButtonProgress, actQrcodeNumber, actQrButtonLabel, myToolbar, actQrButtonCheck,
                qrCodeResultContainer, qrCodeResultTxt, qrResultPresenterAppbar, qrActivityFormContainer);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so the pass only marks itself clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit used, and any nonzero value counts as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
