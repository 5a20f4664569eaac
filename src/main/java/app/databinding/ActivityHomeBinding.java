/*
 * Holds the home screen's views, including a nested binding in guideLayout, and chains the binding
 * bookkeeping into it. invalidateAll marks both this binding and the nested one. executeBindings
 * clears this binding's flag and then runs the nested one's pending work. hasPendingBindings is
 * true if either has work. The static tables tell the framework where the include sits and which
 * view ids map to which slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvidex.keraladailylotteryresults.R;
import com.google.android.material.navigation.NavigationView;

import me.ibrahimsn.lib.CirclesLoadingView;

/**
 * Views of the home screen. The live card and swipe guide are the included LiveStatusBinding.
 */
public final class ActivityHomeBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final Button button;
    public final DrawerLayout drawerLayout;
    public final LinearLayout errorLayout;
    public final CirclesLoadingView progress;
    public final RecyclerView recyclerView;
    public final LiveStatusBindingBase guideLayout;
    public final Toolbar toolbar;
    public final NavigationView navigationView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView errorText;
    public long dirtyFlags;

    static {
        // 11 slots cover indexes 0 to 10, the highest index used below being 10. A new slot above
        // 10 needs this count raised.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 1 contains the include. The included home_layout_top_banner_layout
        // binding takes index 2, the slot held in guideLayout.
        includedLayouts.setIncludes(1, new String[] {"home_layout_top_banner_layout"},
                new int[] {2}, new int[] {R.layout.home_layout_top_banner_layout});
        // Ids take indexes 3 to 10, after the include's slot, and each index must be unique.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.my_toolbar, 3);
        viewIds.put(R.id.home_progress, 4);
        viewIds.put(R.id.home_error_container, 5);
        viewIds.put(R.id.home_txt_error, 6);
        viewIds.put(R.id.bn_home_try_again, 7);
        viewIds.put(R.id.home_swipe_refresh, 8);
        viewIds.put(R.id.home_recycler, 9);
        viewIds.put(R.id.nav_view, 10);
    }

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root,
            Button button, DrawerLayout drawerLayout, LinearLayout errorLayout, CirclesLoadingView progress, RecyclerView recyclerView, LiveStatusBindingBase guideLayout, Toolbar toolbar, NavigationView navigationView, SwipeRefreshLayout refreshLayout, TextView errorText) {
        // 0 observed local fields; the nested binding keeps its own flags.
        super(bindingComponent, root, 0);
        this.button = button;
        this.drawerLayout = drawerLayout;
        this.errorLayout = errorLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.guideLayout = guideLayout;
        this.toolbar = toolbar;
        this.navigationView = navigationView;
        this.refreshLayout = refreshLayout;
        this.errorText = errorText;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's flag is
        // cleared. guideLayout must be non-null or this throws.
        this.guideLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear.
        if (this.guideLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // The nested binding is marked before the rebind is requested, so the scheduled pass finds
        // both dirty.
        this.guideLayout.invalidateAll();
        requestRebind();
    }
}
