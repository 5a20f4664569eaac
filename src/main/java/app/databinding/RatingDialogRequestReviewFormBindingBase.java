/*
 * Abstract base that holds the store prompt's rate and later buttons and its root layout. The
 * dialog's root binding types its field by this base, and a subclass supplies the flag
 * bookkeeping.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the rating dialog's store prompt.
 */
public abstract class RatingDialogRequestReviewFormBindingBase extends ViewDataBinding {
    public final Button rateButton;
    public final Button laterButton;
    public final LinearLayout rootLayout;

    public RatingDialogRequestReviewFormBindingBase(DataBindingComponent _bindingComponent, View _root, Button rateButton, Button laterButton, LinearLayout rootLayout) {
        // 0 observed local fields: the prompt has no bound values.
        super(_bindingComponent, _root, 0);
        this.rateButton = rateButton;
        this.laterButton = laterButton;
        this.rootLayout = rootLayout;
    }
}
