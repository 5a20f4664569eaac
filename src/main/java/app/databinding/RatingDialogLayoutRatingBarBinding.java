/*
 * Binds the rating dialog's star bar. The base class holds the rating bar, submit button and root
 * layout, and this class adds the id table and a one-bit dirty flag, set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;

import com.dorvidex.keraladailylotteryresults.R;

/**
 * The rating dialog's star bar; no binding expressions.
 */
public final class RatingDialogLayoutRatingBarBinding extends RatingDialogLayoutRatingBarBindingBase {

    /**
     * The rating bar is at index 1 and submit at 2; the root layout has no entry.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rating_bar, 1);
        viewIds.put(R.id.rating_bar_submit, 2);
    }

    public RatingDialogLayoutRatingBarBinding(DataBindingComponent bindingComponent, View root,
            Button submitButton, RatingBar ratingBar, LinearLayout rootLayout) {
        // The constructor takes submit, rating bar, root, in the base constructor's order, not the
        // id table's.
        super(bindingComponent, root, submitButton, ratingBar, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag alone decides, because the bar has no includes.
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
