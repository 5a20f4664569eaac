package ui;

import android.view.View;

import app.databinding.LotteryHomeItemBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is null until HomeAdapter.onCreateViewHolder assigns it right after construction.
     */
    public LotteryHomeItemBindingBase binding;

    public HomeViewHolder(View view) {
        super(view);
    }
}
