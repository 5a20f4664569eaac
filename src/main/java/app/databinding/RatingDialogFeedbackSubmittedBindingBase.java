/*
 * Abstract base that holds the thank-you panel's close button and root layout. The dialog's root
 * binding can type its field by this base, while the concrete subclass does the flag bookkeeping.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the rating dialog's thank-you panel.
 */
public abstract class RatingDialogFeedbackSubmittedBindingBase extends ViewDataBinding {
    public final Button closeButton;
    public final LinearLayout rootLayout;

    public RatingDialogFeedbackSubmittedBindingBase(DataBindingComponent _bindingComponent, View _root, Button closeButton, LinearLayout rootLayout) {
        // 0 observed local fields.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
    }
}
