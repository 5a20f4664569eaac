/*
 * Holds final references to the official result screen's views: the toolbar, the app bar, the
 * photo view, the root, the waiting container, the scroll container and the loading text. The
 * subclass sets each one once through the constructor, in this argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OfficialResultBindingBase extends ViewDataBinding {
    public final Toolbar myToolbar;
    public final AppBarLayout officialAppbar;
    public final PhotoView officialPhotoview;
    public final RelativeLayout officialRoot;
    public final RelativeLayout pdfWaitingContainer;
    public final ScrollView photoviewContainer;
    public final TextView txtResultLoading;

    public OfficialResultBindingBase(DataBindingComponent _bindingComponent, View _root, Toolbar myToolbar,
        AppBarLayout officialAppbar, PhotoView officialPhotoview, RelativeLayout officialRoot,
        RelativeLayout pdfWaitingContainer, ScrollView photoviewContainer,
        TextView txtResultLoading) {
        // Zero is passed because this screen observes no data fields.
        super(_bindingComponent, _root, 0);
        this.myToolbar = myToolbar;
        this.officialAppbar = officialAppbar;
        this.officialPhotoview = officialPhotoview;
        this.officialRoot = officialRoot;
        this.pdfWaitingContainer = pdfWaitingContainer;
        this.photoviewContainer = photoviewContainer;
        this.txtResultLoading = txtResultLoading;
    }
}
