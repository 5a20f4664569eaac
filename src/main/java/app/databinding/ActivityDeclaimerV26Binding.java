/*
 * The API 26 layout variant's binding. It adds only its own id table and passes every view up to
 * ActivityDeclaimerBinding, which holds the views and does the binding bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dorvidex.keraladailylotteryresults.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The layout-v26 variant of the disclaimer screen. It holds the same views as the plain variant.
 */
public final class ActivityDeclaimerV26Binding extends ActivityDeclaimerBinding {

    /**
     * This static field hides the parent's viewIds of the same name. Code must name the class to
     * pick a table, though both tables hold the same five entries.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.declaimer_appbar_layout, 1);
        viewIds.put(R.id.my_toolbar, 2);
        viewIds.put(R.id.declaimer_root, 3);
        viewIds.put(R.id.declaimer_text, 4);
        viewIds.put(R.id.bn_share, 5);
    }

    public ActivityDeclaimerV26Binding(DataBindingComponent bindingComponent, View root,
            Button shareBtn, AppBarLayout appBarLayout, LinearLayout rootLayout, Toolbar toolbar) {
        // Every view goes straight to the parent, which stores it in its final fields.
        super(bindingComponent, root, shareBtn, appBarLayout, rootLayout, toolbar);
    }
}
