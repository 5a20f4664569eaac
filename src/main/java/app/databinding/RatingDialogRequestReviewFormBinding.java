/*
 * Binds the rating dialog's store prompt. The base class holds the rate and later buttons and the
 * root layout, and this class adds the id table and a one-bit dirty flag, set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dorvidex.keraladailylotteryresults.R;

/**
 * The rating dialog's store prompt; no binding expressions.
 */
public final class RatingDialogRequestReviewFormBinding extends RatingDialogRequestReviewFormBindingBase {

    /**
     * Rate is at index 1 and later at 2; the root layout has no entry.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rating_review_rate, 1);
        viewIds.put(R.id.rating_review_later, 2);
    }

    public RatingDialogRequestReviewFormBinding(DataBindingComponent bindingComponent, View root,
            Button rateButton, Button laterButton, LinearLayout rootLayout) {
        // The buttons go to the base class in rate, later, root order.
        super(bindingComponent, root, rateButton, laterButton, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no includes, so only this flag counts.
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
