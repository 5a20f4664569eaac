/*
 * Holds final references to the QR code result layout's image, card, title and text. The live and
 * result screens hold it as an included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class QrCodeResultBindingBase extends ViewDataBinding {
    public final ImageView qrImage;
    public final CardView qrResultCard;
    public final TextView qrResultTitle;
    public final TextView qrResultText;

    public QrCodeResultBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView qrImage,
        CardView qrResultCard, TextView qrResultTitle, TextView qrResultText) {
        // No observed fields are tracked; the including screen drives rebinds through
        // invalidateAll and executePendingBindings.
        super(_bindingComponent, _root, 0);
        this.qrImage = qrImage;
        this.qrResultCard = qrResultCard;
        this.qrResultTitle = qrResultTitle;
        this.qrResultText = qrResultText;
    }
}
