/*
 * Binds the result screen. The static tables give each view ID a slot and place the QR code result
 * layout as an include, and the constructor passes the views and that nested binding to the base
 * class. No data is bound here, so the dirty flag only records a requested refresh. invalidateAll
 * flags this binding and the nested QR binding and requests a rebind. hasPendingBindings checks
 * both, and executeBindings clears its own flag and then runs the nested binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidex.keraladailylotteryresults.R;

import me.ibrahimsn.lib.CirclesLoadingView;

public final class ResultActivityBinding extends ResultActivityBindingBase  {

    /**
     * The include sits under the view at slot 1 and its binding takes slot 2. The size 16 covers
     * slots 0 to 15.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Plain views looked up by ID take slots 3 to 15, after slots 0 to 2 used above.
     */
    public static final SparseIntArray viewIds;
    /**
     * Set to 4 by invalidateAll and cleared by executeBindings, both under the instance lock.
     */
    public long dirtyFlags;

    static {
        // The QR code result is an included layout
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1, new String[] {"qr_code_result_layout"},
                        new int[] {2}, new int[] {R.layout.qr_code_result_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.result_appbar_layout, 3);
        viewIds.put(R.id.my_toolbar, 4);
        viewIds.put(R.id.result_page_root, 5);
        viewIds.put(R.id.result_page_progress, 6);
        viewIds.put(R.id.docsCard, 7);
        viewIds.put(R.id.pageTitle, 8);
        viewIds.put(R.id.bn_search, 9);
        viewIds.put(R.id.bn_pdf, 10);
        viewIds.put(R.id.winnerList, 11);
        viewIds.put(R.id.result_page_try_again_container, 12);
        viewIds.put(R.id.result_page_txt_info_text, 13);
        viewIds.put(R.id.bnTryAgain, 14);
        viewIds.put(R.id.result_page_banner_container, 15);
    }

    public ResultActivityBinding(DataBindingComponent bindingComponent, View root,
            Button bnSearch, Button bnPdf, Button bnTryAgain, CardView docsCard, Toolbar myToolbar,
            TextView pageTitle, QrCodeResultBindingBase qrCodeResult, AppBarLayout resultAppBar,
            LinearLayout tryAgainContainer, FrameLayout resultPageProgress,
            CirclesLoadingView resultPageLoading, RelativeLayout resultPageRoot,
            LinearLayout resultPageBannerContainer, TextView txtInfoText, RecyclerView winnerList) {
        super(bindingComponent, root, bnSearch, bnPdf, bnTryAgain, docsCard, myToolbar,
                pageTitle, qrCodeResult, resultAppBar, tryAgainContainer, resultPageProgress,
                resultPageLoading, resultPageRoot, resultPageBannerContainer, txtInfoText, winnerList);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first, so an invalidateAll that lands during the nested pass
            // stays recorded.
            this.dirtyFlags = 0;
        }
            // The QR result's pending bindings run in the same pass, so it refreshes along with
            // this screen.
            this.qrCodeResult.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole screen.
        if (this.qrCodeResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        // The include is invalidated too; otherwise executeBindings would run its pending bindings
        // with nothing marked dirty.
        this.qrCodeResult.invalidateAll();
        requestRebind();
    }

}
