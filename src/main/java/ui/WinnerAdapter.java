/*
 * Shows a list of winner entries, one data-bound row each, and colors the text of the first seven
 * rows. The full bind hands the entry to the binding and applies it at once. The payload bind
 * updates only the title or winner text named by a Bundle's keys, and falls back to the full bind
 * when no payload arrives. Both binds read the live list kept by the constructor.
 */
package ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvidex.keraladailylotteryresults.R;
import com.dorvidex.keraladailylotteryresults.models.WinnerList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WinnerListItemBinding;

/**
 * Adapter for WinnerList rows. It supports partial rebinds through Bundle payloads in onBindViewHolder.
 */
public final class WinnerAdapter extends RecyclerView.Adapter {
    public final ArrayList winners;

    public WinnerAdapter(ArrayList winners) {
        super();
        // The caller's list is kept, not copied, so changes to it show up in getItemCount() and in binds.
        this.winners = winners;
    }

    @Override
    public final int getItemCount() {
        return this.winners.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WinnerListItemBinding winnerListItemBinding = DataBindingUtil.inflate(inflater, R.layout.custom_winner_layout, parent, false);
        View view = winnerListItemBinding.getRoot();
        WinnerViewHolder winnerViewHolder = new WinnerViewHolder(view);
        winnerViewHolder.binding = winnerListItemBinding;
        return winnerViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WinnerViewHolder viewHolder = (WinnerViewHolder)holder;
        WinnerList winnerList = (WinnerList)this.winners.get(position);
        // Rows 0 to 6 each get a fixed color. Row 7 and later get no setTextColor call here.
        if (position==0) viewHolder.binding.winnerListText.setTextColor(Color.parseColor("#8B0000"));
        else if(position==1) viewHolder.binding.winnerListText.setTextColor(Color.parseColor("#006400"));
        else if(position==2) viewHolder.binding.winnerListText.setTextColor(Color.parseColor("#FF4500"));
        else if(position==3) viewHolder.binding.winnerListText.setTextColor(Color.parseColor("#A52A2A"));
        else if(position==4) viewHolder.binding.winnerListText.setTextColor(Color.parseColor("#C71585"));
        else if(position==5) viewHolder.binding.winnerListText.setTextColor(Color.parseColor("#000000"));
        else if(position==6) viewHolder.binding.winnerListText.setTextColor(Color.parseColor("#800000"));
        // Store the item in the binding and mark it dirty
        WinnerListItemBinding binding = viewHolder.binding;
        // The item is stored before bit 1 is marked dirty, following the same order as
        // HomeAdapter.onBindViewHolder.
        binding.mWinnerList = winnerList;
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        // executePendingBindings applies the dirty item during this call, unlike HomeAdapter's
        // requestRebind, so the row shows its data before the bind returns.
        binding.executePendingBindings();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        WinnerViewHolder viewHolder = (WinnerViewHolder)holder;
        WinnerListItemBinding binding = (WinnerListItemBinding)viewHolder.binding;
        if (!payloads.isEmpty()) {
            // Only refresh the fields named in the change payload
            Object object = payloads.get(0);
            Bundle bundle = (Bundle)object;
            Set set = bundle.keySet();
            Iterator keyIterator = set.iterator();

            while(keyIterator.hasNext()) {
                String key = (String)keyIterator.next();
                // Keys other than lottery_title and lottery_winner_list are skipped. A Bundle
                // holding both keys sets both texts straight from the current list, bypassing the
                // binding's dirty flags.
                if (key.equals("lottery_title")) {
                    binding.titleText.setText(((WinnerList)this.winners.get(position)).getTitle());
                }

                if (key.equals("lottery_winner_list")) {
                    binding.winnerListText.setText(((WinnerList)this.winners.get(position)).getWinnerList());
                }
            }
        } else {
            // An empty payload list means a full rebind, which goes through the two-argument
            // onBindViewHolder and so also reapplies the row color.
            this.onBindViewHolder(viewHolder, position);
        }

    }
}
