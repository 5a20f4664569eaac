/*
 * Holds the about screen's app bar, toolbar and content layout, and keeps the data-binding
 * bookkeeping in one dirty bit. invalidateAll sets the bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidex.keraladailylotteryresults.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the about screen. There are no binding expressions, so executeBindings only resets the flag.
 */
public final class ActivityAboutBinding extends ViewDataBinding {

    /**
     * Maps each layout view id to a binding index, 1 to 3. It is filled once when the class loads.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout contentLayout;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; it is always read and written
     * under this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.about_appbar_layout, 1);
        viewIds.put(R.id.my_toolbar, 2);
        viewIds.put(R.id.about_content, 3);
    }

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout contentLayout, AppBarLayout appBarLayout, Toolbar toolbar) {
        // The 0 is the number of observed local fields; this binding observes none.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.appBarLayout = appBarLayout;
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
        // requestRebind schedules a binding pass. The bit set above makes hasPendingBindings
        // report true until that pass clears it.
        requestRebind();
    }
}
