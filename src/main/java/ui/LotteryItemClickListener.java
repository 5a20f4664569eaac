/*
 * Handles taps on a home card's result button by opening the PDF for the item the holder now
 * shows. The position is resolved when the tap happens, and the tap is ignored if no position can
 * be found. Otherwise the item's name, serial number and draw date go to HomeActivity.openPdf.
 */
package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvidex.keraladailylotteryresults.models.LotteryHomeResponse;

import java.util.List;


public final class LotteryItemClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final HomeViewHolder holder;

    public LotteryItemClickListener(HomeAdapter adapter, HomeViewHolder holder) {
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
            RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
            if (recyclerView != null) {
                RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                if (currentAdapter != null) {
                    // getChildAdapterPosition returns NO_POSITION while the item is removed or its
                    // position is not yet known after an update, and that ends in the early return
                    // below.
                    int position = recyclerView.getChildAdapterPosition(viewHolder.itemView);
                    if (position != RecyclerView.NO_POSITION && bindingAdapter == currentAdapter) {
                        adapterPos = position;
                    }
                }
            }
        }
        // Returning here avoids items.get(-1), which would throw IndexOutOfBoundsException.
        if (adapterPos == RecyclerView.NO_POSITION) {
            return;
        }
        HomeAdapter adapter = this.adapter;
        List items = adapter.items;
        String lotteryNumber = ((LotteryHomeResponse.HomeLottery) items.get(adapterPos)).getLotterySerialNumber();
        String lotteryTitle = ((LotteryHomeResponse.HomeLottery) items.get(adapterPos)).getLotteryName();
        String drawDate = ((LotteryHomeResponse.HomeLottery) items.get(adapterPos)).getDrawDate();
        // Same argument order as openPdf expects: title, then serial number, then draw date.
        adapter.activity.openPdf(lotteryTitle,lotteryNumber,drawDate);
    }
}
