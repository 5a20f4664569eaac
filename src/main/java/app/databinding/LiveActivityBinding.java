/*
 * Binds the live results screen. A static table gives each view ID and the two included layouts,
 * the toolbar and the QR code result, a slot, and the constructor hands the found views to the
 * base class. It binds no data of its own, so its dirty flag only records that a full refresh was
 * asked for. invalidateAll marks this binding and both included bindings dirty and then requests a
 * rebind. hasPendingBindings reports dirtiness in any of the three, and executeBindings clears its
 * own flag and then runs the included bindings' pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidex.keraladailylotteryresults.R;

import me.ibrahimsn.lib.CirclesLoadingView;

public final class LiveActivityBinding extends LiveActivityBindingBase  {

    /**
     * The toolbar include hangs under the view at slot 0 and its binding takes slot 2; the QR
     * result include hangs under the view at slot 1 and takes slot 3. The size 13 covers slots 0
     * to 12.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Plain views looked up by resource ID take slots 4 to 12, after slots 0 to 3 used above.
     */
    public static final SparseIntArray viewIds;
    /**
     * Only bit 2 (value 4) is set here, by invalidateAll, and zero means nothing is pending. In
     * this class it is written only under the instance lock.
     */
    public long dirtyFlags;

    static {
        // The toolbar and the QR code result are included layouts
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[] {"activity_live_toolbar_layout"},
                        new int[] {2}, new int[] {R.layout.activity_live_toolbar_layout});
        includedLayouts.setIncludes(1, new String[] {"qr_code_result_layout"},
                        new int[] {3}, new int[] {R.layout.qr_code_result_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.live_page_root, 4);
        viewIds.put(R.id.livebanner_container, 5);
        viewIds.put(R.id.live_info_txt, 6);
        viewIds.put(R.id.result_container, 7);
        viewIds.put(R.id.liveRecycler, 8);
        viewIds.put(R.id.refresh_container, 9);
        viewIds.put(R.id.bn_refresh, 10);
        viewIds.put(R.id.refresh_progress, 11);
        viewIds.put(R.id.result_waiting_container, 12);
    }

    /**
     * The argument order must match the base constructor, which assigns by position.
     */
    public LiveActivityBinding(DataBindingComponent bindingComponent, View root, Button bnRefresh,
            TextView liveInfoText, LinearLayout liveBannerContainer, LinearLayout resultContainer,
            RecyclerView liveRecycler, FrameLayout refreshContainer,
            QrCodeResultBindingBase qrCodeResult, FrameLayout resultWaitingContainer,
            ProgressBar refreshProgress, LinearLayout livePageRoot, CirclesLoadingView liveLoadingView,
            LiveToolbarBindingBase liveToolbar) {
        super(bindingComponent, root, bnRefresh, liveInfoText, liveBannerContainer, resultContainer,
                liveRecycler, refreshContainer, qrCodeResult, resultWaitingContainer, refreshProgress,
                livePageRoot, liveLoadingView, liveToolbar);
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared before the includes run, so an invalidateAll that arrives during the
        // pass leaves the flag set for the next pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
            // The included bindings run here so the toolbar and the QR result refresh in the same
            // pass as this screen.
            this.liveToolbar.executePendingBindings();
            this.qrCodeResult.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This is checked after the own flag, so the screen still reports pending work when only
        // an include is dirty.
        if (this.liveToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.qrCodeResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind so the scheduled pass finds work to do. The
            // includes are invalidated as well so that executeBindings gives them work.
            this.dirtyFlags = 4;
        }
        this.liveToolbar.invalidateAll();
        this.qrCodeResult.invalidateAll();
        requestRebind();
    }

}
