/*
 * Binds the number search layout: an entry area with search and cancel buttons, and a result area
 * with its info text. Eight view IDs take slots 1 to 8 from the table. None of them carries bound
 * data, so the single dirty bit only marks that invalidateAll asked for a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvidex.keraladailylotteryresults.R;

public final class NumberSearchBinding extends NumberSearchBindingBase  {

    /**
     * Keyed by view resource ID, with the view's slot as the value, so renaming an ID in the
     * layout needs the same change here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cancel_button, 1);
        viewIds.put(R.id.number_search_container, 2);
        viewIds.put(R.id.search_num_text, 3);
        viewIds.put(R.id.bn_num_search, 4);
        viewIds.put(R.id.search_result_container, 5);
        viewIds.put(R.id.search_entered_number, 6);
        viewIds.put(R.id.search_result_info, 7);
        viewIds.put(R.id.bn_search_ok, 8);
    }

    public NumberSearchBinding(DataBindingComponent bindingComponent, View root,
            Button cancelButton, Button numSearchButton, ImageView searchImage,
            LinearLayout numberSearchContainer, TextView searchNumText, EditText searchEnteredNumber,
            LinearLayout searchResultContainer, TextView searchResultInfo) {
        super(bindingComponent, root, cancelButton, numSearchButton, searchImage, numberSearchContainer,
                searchNumText, searchEnteredNumber, searchResultContainer, searchResultInfo);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are written, so the pass only clears the flag.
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
            // Any nonzero value makes hasPendingBindings true, and executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
