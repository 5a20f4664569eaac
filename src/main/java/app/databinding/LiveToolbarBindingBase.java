/*
 * Holds final references to the toolbar layout's app bar, its toolbar and two text views, set once
 * by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class LiveToolbarBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView liveSiNo;
    public final TextView liveFlag;
    public final Toolbar liveToolbar;

    public LiveToolbarBindingBase(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBar,
        TextView liveSiNo, TextView liveFlag, Toolbar liveToolbar) {
        // No observed local fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.liveSiNo = liveSiNo;
        this.liveFlag = liveFlag;
        this.liveToolbar = liveToolbar;
    }
}
