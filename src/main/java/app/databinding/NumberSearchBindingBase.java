/*
 * Holds final references to the number search layout's views: the cancel and search buttons, the
 * search image, the entry container with its label and number field, and the result container with
 * its info text. The subclass passes them once to the constructor, in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NumberSearchBindingBase extends ViewDataBinding {
    public final Button cancelButton;
    public final Button numSearchButton;
    public final ImageView searchImage;
    public final LinearLayout numberSearchContainer;
    public final TextView searchNumText;
    /**
     * This is an editable field. No binding here sets its text, so its content comes only from
     * input or from callers.
     */
    public final EditText searchEnteredNumber;
    public final LinearLayout searchResultContainer;
    public final TextView searchResultInfo;

    public NumberSearchBindingBase(DataBindingComponent _bindingComponent, View _root, Button cancelButton,
        Button numSearchButton, ImageView searchImage, LinearLayout numberSearchContainer,
        TextView searchNumText, EditText searchEnteredNumber, LinearLayout searchResultContainer,
        TextView searchResultInfo) {
        // No observed local fields are tracked, so no data change triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.numSearchButton = numSearchButton;
        this.searchImage = searchImage;
        this.numberSearchContainer = numberSearchContainer;
        this.searchNumText = searchNumText;
        this.searchEnteredNumber = searchEnteredNumber;
        this.searchResultContainer = searchResultContainer;
        this.searchResultInfo = searchResultInfo;
    }
}
