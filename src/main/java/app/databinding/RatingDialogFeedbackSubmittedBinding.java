/*
 * Binds the rating dialog's thank-you panel. The base class holds the close button and root
 * layout, and this class adds the id table and one dirty bit, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dorvidex.keraladailylotteryresults.R;

/**
 * The rating dialog's thank-you panel; no binding expressions.
 */
public final class RatingDialogFeedbackSubmittedBinding extends RatingDialogFeedbackSubmittedBindingBase {

    /**
     * Only the close button's id is mapped, at index 1; the root layout has no entry.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rating_thank_you_close, 1);
    }

    public RatingDialogFeedbackSubmittedBinding(DataBindingComponent bindingComponent, View root,
            Button closeButton, LinearLayout rootLayout) {
        // Both views are stored by the base class.
        super(bindingComponent, root, closeButton, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is the only source of pending work, because the panel has no includes.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
