/*
 * Shows a list of lottery draws in a RecyclerView, with one data-bound card for each item.
 * onCreateViewHolder inflates the card and stores its binding in a HomeViewHolder.
 * onBindViewHolder builds a LotteryHomeBinder from labelled strings, hands it to the binding and
 * attaches two click listeners. At click time both listeners read the adapter's items and activity
 * fields and call HomeActivity.openPdf for the tapped row.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvidex.keraladailylotteryresults.HomeActivity;
import com.dorvidex.keraladailylotteryresults.R;
import com.dorvidex.keraladailylotteryresults.models.LotteryHomeBinder;
import com.dorvidex.keraladailylotteryresults.models.LotteryHomeResponse;

import java.util.List;

import app.databinding.LotteryHomeItemBinding;
import app.databinding.LotteryHomeItemBindingBase;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeAdapter extends RecyclerView.Adapter {
    public final List items;

    public final HomeActivity activity;

    /**
     * The context must be a HomeActivity, or the cast throws ClassCastException. The list is kept
     * as given, and each element is later cast to LotteryHomeResponse.HomeLottery, so every
     * element must be of that type.
     */
    public HomeAdapter(Context context,List items) {
        super();
        this.items = items;
        this.activity = (HomeActivity) context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToParent leaves attaching the view to the RecyclerView, as the
        // adapter contract requires.
        LotteryHomeItemBindingBase lotteryHomeItemBindingBase = (LotteryHomeItemBindingBase)
                DataBindingUtil.inflate(inflater, R.layout.home_recycler_item, parent, false);
        View view = lotteryHomeItemBindingBase.getRoot();
        HomeViewHolder homeViewHolder = new HomeViewHolder(view);
        homeViewHolder.binding = lotteryHomeItemBindingBase;
        return homeViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HomeViewHolder viewHolder = (HomeViewHolder)holder;
        LotteryHomeResponse.HomeLottery lotteryHomeResponseItem = (LotteryHomeResponse.HomeLottery)this.items.get(position);
        String lotteryTitle = lotteryHomeResponseItem.getLotteryName();
        String lotteryDate = "Draw Date:" + lotteryHomeResponseItem.getDrawDate();
        // Labels are joined with no space, so a serial of W-123 becomes "Draw No:W-123".
        String lotteryNumber = "Draw No:" + lotteryHomeResponseItem.getLotterySerialNumber();
        LotteryHomeBinder viewModelObject = new LotteryHomeBinder(lotteryTitle, lotteryDate, lotteryNumber);
        // Store the item in the binding and mark it dirty
        LotteryHomeItemBinding lotteryHomeItemBinding = (LotteryHomeItemBinding) viewHolder.binding;
        // The item is stored before bit 1 is set, so the dirty bit never marks an old item.
        // notifyChange() and requestRebind() run only after both steps.
        lotteryHomeItemBinding.mLotteryHome = viewModelObject;
        synchronized (lotteryHomeItemBinding) {
            lotteryHomeItemBinding.dirtyFlags |= 1L;
        }
        lotteryHomeItemBinding.notifyChange();
        lotteryHomeItemBinding.requestRebind();
        // New listeners are made on each bind. They hold the holder rather than the position, so
        // they look up the current position when tapped. The result button and the whole card both
        // lead to the same openPdf call.
        viewHolder.binding.bnResult.setOnClickListener(new LotteryItemClickListener(this,viewHolder));
        viewHolder.binding.itemCard.setOnClickListener(new LotteryDetailClickListener(this,viewHolder));
    }
}
