package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvidex.keraladailylotteryresults.models.LotteryHomeResponse;

import java.util.List;

import x1.a1_2;
import x1.e0_2;

/**
 * Click handler for bnResult. It looks up the holder's position when the click happens, not when
 * the row was bound, and opens the PDF for that item.
 */
public final class LotteryItemClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final HomeViewHolder holder;

    public LotteryItemClickListener(HomeAdapter adapter, HomeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        a1_2 viewHolder = this.holder;
        e0_2 bindingAdapter = viewHolder.s;
        int adapterPos = -1;
        // Position of the holder inside this adapter, or -1 when it is not bound to it
        if (bindingAdapter != null) {
            RecyclerView recyclerView = viewHolder.r;
            if (recyclerView != null) {
                e0_2 currentAdapter = recyclerView.getAdapter();
                if (currentAdapter != null) {
                    int position = viewHolder.r.F(viewHolder);
                    // A position is kept only if the holder's adapter is the adapter now attached
                    // to the RecyclerView. Otherwise adapterPos stays -1.
                    if (position != -1 && viewHolder.s == currentAdapter) {
                        adapterPos = position;
                    }
                }
            }
        }
        HomeAdapter adapter = this.adapter;
        List items = adapter.items;
        String lotteryNumber = ((LotteryHomeResponse.HomeLottery) items.get(adapterPos)).getLotterySerialNumber();
        String lotteryTitle = ((LotteryHomeResponse.HomeLottery) items.get(adapterPos)).getLotteryName();
        String drawDate = ((LotteryHomeResponse.HomeLottery) items.get(adapterPos)).getDrawDate();
        // openPdf takes the title first, then the number, then the date, which is not the order
        // they were read in.
        adapter.activity.openPdf(lotteryTitle,lotteryNumber,drawDate);
    }
}
