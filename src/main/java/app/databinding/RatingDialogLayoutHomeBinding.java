/*
 * Binds the rating dialog's root. It holds the message text and four nested panel bindings, typed
 * by their abstract bases, and forwards every bookkeeping call to all four. invalidateAll sets its
 * own flag and each panel's before asking for one rebind. executeBindings clears its flag and then
 * flushes each panel. hasPendingBindings is true if this binding or any panel has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidex.keraladailylotteryresults.R;

/**
 * The rating dialog: its message and the four panels it includes.
 */
public final class RatingDialogLayoutHomeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final RatingDialogLayoutFeedbackFormBindingBase feedbackLayout;
    public final RatingDialogFeedbackSubmittedBindingBase thankYouLayout;
    public final RatingDialogLayoutRatingBarBindingBase ratingBarLayout;
    public final TextView messageText;
    public final RatingDialogRequestReviewFormBindingBase playStoreLayout;
    public long dirtyFlags;

    static {
        // Six slots, indexes 0 to 5. The includes hang off the view at index 0 and take 1 to 4,
        // and the message takes 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays run in parallel, so name, slot and resource must stay in the same
        // order: rating bar 1, feedback form 2, store prompt 3, thank-you panel 4.
        includedLayouts.setIncludes(0,
                new String[] {"rating_dialog_layout_rating_bar", "rating_dialog_layout_feedback_form",
                        "rating_dialog_request_review_form", "rating_dialog_feedback_submitted"},
                new int[] {1, 2, 3, 4},
                new int[] {R.layout.rating_dialog_layout_rating_bar, R.layout.rating_dialog_layout_feedback_form,
                        R.layout.rating_dialog_request_review_form, R.layout.rating_dialog_feedback_submitted});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rating_message, 5);
    }

    public RatingDialogLayoutHomeBinding(DataBindingComponent bindingComponent, View root,
            RatingDialogLayoutFeedbackFormBindingBase feedbackLayout, RatingDialogFeedbackSubmittedBindingBase thankYouLayout, RatingDialogLayoutRatingBarBindingBase ratingBarLayout, TextView messageText, RatingDialogRequestReviewFormBindingBase playStoreLayout) {
        // 0 observed local fields; each panel keeps its own flag.
        super(bindingComponent, root, 0);
        this.feedbackLayout = feedbackLayout;
        this.thankYouLayout = thankYouLayout;
        this.ratingBarLayout = ratingBarLayout;
        this.messageText = messageText;
        this.playStoreLayout = playStoreLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Panels are flushed in the order feedback, thank-you, rating bar, store prompt. All four
        // must be non-null or this throws.
        this.feedbackLayout.executePendingBindings();
        this.thankYouLayout.executePendingBindings();
        this.ratingBarLayout.executePendingBindings();
        this.playStoreLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first panel with work, so the result is true if any of the five flags
        // is set.
        if (this.feedbackLayout.hasPendingBindings()) {
            return true;
        }
        if (this.thankYouLayout.hasPendingBindings()) {
            return true;
        }
        if (this.ratingBarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.playStoreLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // Every panel is marked before the single requestRebind, so one pass rebinds the whole
        // dialog.
        this.feedbackLayout.invalidateAll();
        this.thankYouLayout.invalidateAll();
        this.ratingBarLayout.invalidateAll();
        this.playStoreLayout.invalidateAll();
        requestRebind();
    }
}
