/*
 * Gives DiffUtil the two list sizes and two comparisons. DiffUtil asks areContentsTheSame only for
 * pairs that areItemsTheSame has already matched.
 */
package util;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvidex.keraladailylotteryresults.models.LotteryHomeResponse;

import java.util.List;

/**
 * Compares the home list before and after a refresh: a row is the same draw when its draw number
 * matches, and unchanged when its name and date match too.
 */
public final class HomeDiffCallback extends DiffUtil.Callback {
    public final List<LotteryHomeResponse.HomeLottery> oldItems;
    public final List<LotteryHomeResponse.HomeLottery> newItems;

    public HomeDiffCallback(List<LotteryHomeResponse.HomeLottery> oldItems, List<LotteryHomeResponse.HomeLottery> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity rests on the serial number alone, so a row whose name changed but whose number
        // stayed is treated as one row that changed, not as a removal and an insertion.
        return oldItems.get(oldPosition).getLotterySerialNumber().equals(newItems.get(newPosition).getLotterySerialNumber());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        LotteryHomeResponse.HomeLottery before = oldItems.get(oldPosition);
        LotteryHomeResponse.HomeLottery after = newItems.get(newPosition);
        // Fields other than name and date are not compared, so a change only there is not
        // reported.
        return before.getLotteryName().equals(after.getLotteryName()) && before.getDrawDate().equals(after.getDrawDate());
    }
}
