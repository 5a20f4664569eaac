/*
 * Binds the toolbar layout; its base type is the one the live results screen holds for its toolbar
 * include, and that screen forwards invalidateAll, hasPendingBindings and executePendingBindings
 * to it. Three view IDs get slots 1 to 3. No data is bound, so the dirty flag only signals a
 * requested rebind and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidex.keraladailylotteryresults.R;

public final class LiveToolbarBinding extends LiveToolbarBindingBase  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The table holds slots 1 to 3, keyed by resource ID.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.live_toolbar, 1);
        viewIds.put(R.id.live_si_no, 2);
        viewIds.put(R.id.live_flag, 3);
    }

    public LiveToolbarBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar, TextView liveSiNo, TextView liveFlag, Toolbar liveToolbar) {
        super(bindingComponent, root, appBar, liveSiNo, liveFlag, liveToolbar);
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
            // This flag is set by a direct call or by the parent screen's invalidateAll, and
            // either path makes hasPendingBindings true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
