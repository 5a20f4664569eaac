/*
 * Binds the QR code result card. The four views are stored by QrCodeResultBindingBase. This class
 * adds the id table and the one-bit dirty-flag bookkeeping, with no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dorvidex.keraladailylotteryresults.R;

/**
 * The QR code result card that the live and result screens include.
 */
public final class QrCodeResultLayoutBinding extends QrCodeResultBindingBase {

    /**
     * Only the image, title and text ids are listed, at indexes 1 to 3; the card passed to the
     * constructor has no entry.
     */
    public static final SparseIntArray viewIds;
    /**
     * 1 while a rebind is pending, 0 once executeBindings has run; guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.qr_result_image, 1);
        viewIds.put(R.id.qr_result_title, 2);
        viewIds.put(R.id.qr_result_text, 3);
    }

    public QrCodeResultLayoutBinding(DataBindingComponent bindingComponent, View root,
            ImageView qrImage, CardView qrResultCard, TextView qrResultTitle, TextView qrResultText) {
        // All four views are handed to the base class, which keeps them.
        super(bindingComponent, root, qrImage, qrResultCard, qrResultTitle, qrResultText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        // Setting the flag before requestRebind makes hasPendingBindings true until the scheduled
        // pass clears it.
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
