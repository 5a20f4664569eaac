/*
 * Holds the disclaimer screen's share button, app bar, root layout and toolbar, and keeps a
 * one-bit dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it. The class is not final, so ActivityDeclaimerV26Binding can
 * extend it. Its binding methods are final, so the variant inherits them unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidex.keraladailylotteryresults.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the disclaimer screen. The layout-v26 variant binds through ActivityDeclaimerV26Binding.
 */
public class ActivityDeclaimerBinding extends ViewDataBinding {

    /**
     * Five ids are mapped but only four views are held. declaimer_text, at index 4, has no field.
     */
    public static final SparseIntArray viewIds;
    public final Button shareBtn;
    public final AppBarLayout appBarLayout;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    /**
     * One bit under this object's lock: 1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.declaimer_appbar_layout, 1);
        viewIds.put(R.id.my_toolbar, 2);
        viewIds.put(R.id.declaimer_root, 3);
        viewIds.put(R.id.declaimer_text, 4);
        viewIds.put(R.id.bn_share, 5);
    }

    public ActivityDeclaimerBinding(DataBindingComponent bindingComponent, View root,
            Button shareBtn, AppBarLayout appBarLayout, LinearLayout rootLayout, Toolbar toolbar) {
        // 0 observed local fields: the screen has no binding expressions to watch.
        super(bindingComponent, root, 0);
        this.shareBtn = shareBtn;
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock so that a concurrent invalidateAll is seen. There are no
        // included bindings to ask.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // Schedules the pass that will run executeBindings and clear the flag set above.
        requestRebind();
    }
}
