/*
 * Gives DiffUtil a position-by-position comparison. oldList and newList must both be set before
 * the diff runs. Items match by index alone, contents are compared with WinnerList.compareTo, and
 * a changed pair yields a Bundle holding only the new values that differ.
 */
package diff;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import java.util.ArrayList;

/**
 * Compares the prize list shown with a newly loaded one. A row is its prize position, so rows at
 * the same position are the same item; a changed row gets a payload naming what changed
 * (lottery_title, lottery_winner_list), which ui.WinnerAdapter rebinds alone.
 */
public final class WinnerDiffCallback extends DiffUtil.Callback {
    public ArrayList<WinnerList> oldList;
    public ArrayList<WinnerList> newList;

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Because items match only at equal indexes, rows are never reported as moved.
        return oldItemPosition == newItemPosition;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).compareTo(newList.get(newItemPosition)) == 0;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        WinnerList oldItem = oldList.get(oldItemPosition);
        WinnerList newItem = newList.get(newItemPosition);
        // If neither the title nor the winner list differs, the Bundle is returned empty.
        Bundle changes = new Bundle();
        if (!oldItem.getTitle().equals(newItem.getTitle())) {
            changes.putString("lottery_title", newItem.getTitle());
        }
        if (!oldItem.getWinnerList().equals(newItem.getWinnerList())) {
            changes.putString("lottery_winner_list", newItem.getWinnerList());
        }
        return changes;
    }
}
