/*
 * Binds one winner-list item by reading the title and winner text from the WinnerList in
 * mWinnerList and writing them into two text views. Unlike the other bindings here, it extends
 * ViewDataBinding directly and declares its views itself. executeBindings takes and clears the
 * dirty flags under the lock and writes only if bit 0 or bit 1 was set. invalidateAll sets bit 1,
 * so the item must be assigned first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class WinnerListItemBinding extends ViewDataBinding  {

    public final TextView titleText;
    public final TextView winnerListText;
    public final CardView itemCard;
    /**
     * This is read only when bindings run. Assigning it does not mark the binding dirty.
     */
    public WinnerList mWinnerList;
    public long dirtyFlags;

    public WinnerListItemBinding(DataBindingComponent bindingComponent, View root,
            TextView titleText, TextView winnerListText, CardView itemCard) {
        // Zero observed local fields are tracked, so refreshes come only from invalidateAll.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.winnerListText = winnerListText;
        this.itemCard = itemCard;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        WinnerList winnerList = mWinnerList;
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so both texts are written; with
        // flags of 0 nothing changes.
        long changed = flags & 3L;
        String winners;
        String title;
        // The getters are called only when something changed. A null item writes null to both
        // texts, blanking them instead of keeping a previous item's values.
        if (changed != 0L && winnerList != null) {
            winners = winnerList.getWinnerList();
            title = winnerList.getTitle();
        } else {
            winners = null;
            title = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(winnerListText, winners);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-refresh bit, and it falls inside the mask of 3 read by
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
