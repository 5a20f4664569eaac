/*
 * Holds final references to every view of the QR result screen, so callers can read the form and
 * show results without ID lookups. The subclass sets each one once through the constructor, whose
 * parameters come in the same order as the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class QrResultPresenterBindingBase extends ViewDataBinding {
    public final TextView actDatePicker;
    public final RelativeLayout qrResultPresenterRoot;
    public final TextView actQrDrawNumber;
    public final ProgressBar actQrButtonProgress;
    /**
     * This is the code number entry. This binding never writes its text.
     */
    public final EditText actQrcodeNumber;
    public final TextView actQrButtonLabel;
    public final Toolbar myToolbar;
    /**
     * This is a plain button reference; no click handling is attached here.
     */
    public final Button actQrButtonCheck;
    public final CardView qrCodeResultContainer;
    public final TextView qrCodeResultTxt;
    public final AppBarLayout qrResultPresenterAppbar;
    public final ScrollView qrActivityFormContainer;

    public QrResultPresenterBindingBase(DataBindingComponent _bindingComponent, View _root, TextView actDatePicker,
        RelativeLayout qrResultPresenterRoot, TextView actQrDrawNumber,
        ProgressBar actQrButtonProgress, EditText actQrcodeNumber, TextView actQrButtonLabel,
        Toolbar myToolbar, Button actQrButtonCheck, CardView qrCodeResultContainer,
        TextView qrCodeResultTxt, AppBarLayout qrResultPresenterAppbar,
        ScrollView qrActivityFormContainer) {
        // No observed local fields are tracked, so no data change triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.actDatePicker = actDatePicker;
        this.qrResultPresenterRoot = qrResultPresenterRoot;
        this.actQrDrawNumber = actQrDrawNumber;
        this.actQrButtonProgress = actQrButtonProgress;
        this.actQrcodeNumber = actQrcodeNumber;
        this.actQrButtonLabel = actQrButtonLabel;
        this.myToolbar = myToolbar;
        this.actQrButtonCheck = actQrButtonCheck;
        this.qrCodeResultContainer = qrCodeResultContainer;
        this.qrCodeResultTxt = qrCodeResultTxt;
        this.qrResultPresenterAppbar = qrResultPresenterAppbar;
        this.qrActivityFormContainer = qrActivityFormContainer;
    }
}
