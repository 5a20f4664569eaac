/*
 * Opens the result PDF when a home card is tapped, after finding which item the tapped holder now
 * shows. The holder's position is worked out at click time, and nothing happens when that position
 * is unknown. Otherwise the item's name, serial number and draw date are passed to the adapter's
 * HomeActivity.
 */
package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvidex.keraladailylotteryresults.models.LotteryHomeResponse;

import java.util.List;


public final class LotteryDetailClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final HomeViewHolder holder;

    public LotteryDetailClickListener(HomeAdapter adapter, HomeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter bindingAdapter = viewHolder.getBindingAdapter();
        int adapterPos = RecyclerView.NO_POSITION;
        // Position of the holder inside this adapter, or -1 when it is not bound to it
        if (bindingAdapter != null) {
            // The parent is null once the item view is detached. The cast assumes the holder sits
            // directly inside a RecyclerView.
            RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
            if (recyclerView != null) {
                RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                if (currentAdapter != null) {
                    int position = recyclerView.getChildAdapterPosition(viewHolder.itemView);
                    // A click is dropped when the RecyclerView now holds a different adapter from
                    // the one that bound this holder.
                    if (position != RecyclerView.NO_POSITION && bindingAdapter == currentAdapter) {
                        adapterPos = position;
                    }
                }
            }
        }
        if (adapterPos == RecyclerView.NO_POSITION) {
            return;
        }
        HomeAdapter adapter = this.adapter;
        List items = adapter.items;
        String lotteryNumber = ((LotteryHomeResponse.HomeLottery) items.get(adapterPos)).getLotterySerialNumber();
        String lotteryTitle = ((LotteryHomeResponse.HomeLottery) items.get(adapterPos)).getLotteryName();
        String drawDate = ((LotteryHomeResponse.HomeLottery) items.get(adapterPos)).getDrawDate();
        // Arguments go in the order title, serial number, draw date, which differs from the order
        // in which the values were read above.
        adapter.activity.openPdf(lotteryTitle,lotteryNumber,drawDate);
    }
}
