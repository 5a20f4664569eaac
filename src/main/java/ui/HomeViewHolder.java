package ui;

import android.view.View;

import app.databinding.LotteryHomeItemBindingBase;

import x1.a1_2;

public final class HomeViewHolder extends a1_2 {
    /**
     * This is null until HomeAdapter.f assigns it right after construction.
     */
    public LotteryHomeItemBindingBase binding;

    public HomeViewHolder(View view) {
        super(view);
    }
}
