/*
 * Binds one home-list item by copying the lottery name, draw number and draw date from the
 * LotteryHomeBinder in mLotteryHome into three text views. executeBindings takes and clears the
 * dirty flags under the lock, then writes the texts only when bit 0 or bit 1 was set.
 * invalidateAll sets bit 1 and requests a rebind, so mLotteryHome must be assigned before
 * invalidateAll for new values to show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dorvidex.keraladailylotteryresults.R;
import com.dorvidex.keraladailylotteryresults.models.LotteryHomeBinder;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LotteryHomeItemBinding extends LotteryHomeItemBindingBase  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Only the result button is looked up by ID, at slot 4.
        viewIds.put(R.id.bn_result, 4);
    }

    public LotteryHomeItemBinding(DataBindingComponent bindingComponent, View root,
            Button bnResult, CardView itemCard, TextView drawDateText, TextView drawNumberText,
            TextView lotteryNameText) {
        super(bindingComponent, root, bnResult, itemCard, drawDateText, drawNumberText, lotteryNameText);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared together under the lock, so a concurrent invalidateAll
        // is either seen now or kept for the next pass.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LotteryHomeBinder lotteryHome = mLotteryHome;
        // This masks bits 0 and 1. For example, after invalidateAll the flags are 2, and 2 & 3 =
        // 2, so the texts are written.
        long changed = flags & 3L;
        String lotteryName;
        String drawNumber;
        String drawDate;
        // With no binder all three texts become null, which blanks the views instead of keeping a
        // previous item's values.
        if (changed != 0L && lotteryHome != null) {
            lotteryName = lotteryHome.lotteryName;
            drawNumber = lotteryHome.drawNumber;
            drawDate = lotteryHome.drawDate;
        } else {
            lotteryName = null;
            drawNumber = null;
            drawDate = null;
        }
        // This is skipped when no bit is set, so a pass with nothing pending leaves the views
        // untouched.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(drawDateText, drawDate);
            TextViewBindingAdapter.setText(drawNumberText, drawNumber);
            TextViewBindingAdapter.setText(lotteryNameText, lotteryName);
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
            // Bit 1 is the full-refresh bit, and it falls inside the mask of 3 used by
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
