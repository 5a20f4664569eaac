/*
 * Binds the live status card and the swipe-refresh guide. Six view IDs get fixed slots and the
 * views are passed to the base class. No data is bound, so invalidateAll sets the dirty flag to 1
 * and requests a rebind, executeBindings only clears it, and hasPendingBindings is true from
 * invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dorvidex.keraladailylotteryresults.R;

public final class LiveStatusBinding extends LiveStatusBindingBase  {

    /**
     * The table holds slots 1 to 6; slot 0 is not in it.
     */
    public static final SparseIntArray viewIds;
    /**
     * Only bit 0 is used, and it is set by invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.live_status_root, 1);
        viewIds.put(R.id.txt_live_status, 2);
        viewIds.put(R.id.txt_live_lottery_name, 3);
        viewIds.put(R.id.txt_live_lottery_draw_date, 4);
        viewIds.put(R.id.swipe_refresh_guide_root, 5);
        viewIds.put(R.id.txt_swipe_refresh_message, 6);
    }

    public LiveStatusBinding(DataBindingComponent bindingComponent, View root,
            CardView swipeRefreshGuideRoot, RelativeLayout liveStatusRoot, TextView txtLiveStatus,
            TextView txtLiveLotteryName, TextView txtLiveLotteryDrawDate, TextView txtSwipeRefreshMessage) {
        super(bindingComponent, root, swipeRefreshGuideRoot, liveStatusRoot, txtLiveStatus,
                txtLiveLotteryName, txtLiveLotteryDrawDate, txtSwipeRefreshMessage);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so the pass only marks itself clean.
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
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
