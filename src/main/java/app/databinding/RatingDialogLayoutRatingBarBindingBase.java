/*
 * Abstract base that holds the star bar's submit button, RatingBar and root layout. The dialog's
 * root binding types its field by this base, and a subclass supplies the flag bookkeeping.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the rating dialog's star bar.
 */
public abstract class RatingDialogLayoutRatingBarBindingBase extends ViewDataBinding {
    public final Button submitButton;
    public final RatingBar ratingBar;
    public final LinearLayout rootLayout;

    public RatingDialogLayoutRatingBarBindingBase(DataBindingComponent _bindingComponent, View _root, Button submitButton, RatingBar ratingBar, LinearLayout rootLayout) {
        // 0 observed local fields: the star value is read from ratingBar directly.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
    }
}
