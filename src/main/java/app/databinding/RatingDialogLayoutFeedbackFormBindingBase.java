/*
 * Abstract base that holds the feedback form's submit and close buttons, root layout and text
 * input. The dialog's root binding types its field by this base, and a subclass supplies the
 * bookkeeping.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the rating dialog's feedback form.
 */
public abstract class RatingDialogLayoutFeedbackFormBindingBase extends ViewDataBinding {
    public final Button submitButton;
    public final Button closeButton;
    public final LinearLayout rootLayout;
    public final EditText feedbackInput;

    public RatingDialogLayoutFeedbackFormBindingBase(DataBindingComponent _bindingComponent, View _root, Button submitButton, Button closeButton, LinearLayout rootLayout, EditText feedbackInput) {
        // 0 observed local fields: the form's text is read straight from feedbackInput, not bound.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.feedbackInput = feedbackInput;
    }
}
