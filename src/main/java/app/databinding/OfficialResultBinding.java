/*
 * Binds the official result screen: its app bar and toolbar, a waiting panel with loading text, an
 * error text, and a scrollable photo view. The static table gives eight view IDs slots 1 to 8. The
 * class binds no data, so its one dirty bit only records an invalidateAll until the next
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvidex.keraladailylotteryresults.R;

public final class OfficialResultBinding extends OfficialResultBindingBase  {

    /**
     * Lookup is by resource ID, so renaming an ID in the layout needs the same change here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.official_appbar_layout, 1);
        viewIds.put(R.id.my_toolbar, 2);
        viewIds.put(R.id.official_root, 3);
        viewIds.put(R.id.txt_pdf_error_info, 4);
        viewIds.put(R.id.pdf_waiting_container, 5);
        viewIds.put(R.id.txt_result_loading, 6);
        viewIds.put(R.id.photoview_container, 7);
        viewIds.put(R.id.official_photoview, 8);
    }

    public OfficialResultBinding(DataBindingComponent bindingComponent, View root,
            Toolbar myToolbar, AppBarLayout officialAppbar, PhotoView officialPhotoview,
            RelativeLayout officialRoot, RelativeLayout pdfWaitingContainer,
            ScrollView photoviewContainer, TextView txtResultLoading) {
        super(bindingComponent, root, myToolbar, officialAppbar, officialPhotoview, officialRoot,
                pdfWaitingContainer, photoviewContainer, txtResultLoading);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only marks itself clean.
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
            // The flag is set before requestRebind so that the pass it schedules finds pending
            // work.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
