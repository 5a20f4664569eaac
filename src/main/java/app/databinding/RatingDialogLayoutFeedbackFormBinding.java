/*
 * Binds the rating dialog's feedback form. The base class holds the input, the submit and close
 * buttons and the root layout, and this class adds the id table and a one-bit dirty flag:
 * invalidateAll sets it, executeBindings clears it, hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dorvidex.keraladailylotteryresults.R;

/**
 * The rating dialog's feedback form; no binding expressions.
 */
public final class RatingDialogLayoutFeedbackFormBinding extends RatingDialogLayoutFeedbackFormBindingBase {

    /**
     * Input at index 1, submit at 2 and close at 3; the root LinearLayout passed in has no entry.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rating_feedback_input, 1);
        viewIds.put(R.id.rating_feedback_submit, 2);
        viewIds.put(R.id.rating_feedback_close, 3);
    }

    public RatingDialogLayoutFeedbackFormBinding(DataBindingComponent bindingComponent, View root,
            Button submitButton, Button closeButton, LinearLayout rootLayout, EditText feedbackInput) {
        // The argument order differs from the id table (submit, close, root, input), and it must
        // match the base constructor's order.
        super(bindingComponent, root, submitButton, closeButton, rootLayout, feedbackInput);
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
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // Schedules the pass that will clear the flag set above.
        requestRebind();
    }
}
