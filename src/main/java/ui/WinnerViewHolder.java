package ui;

import android.view.View;

import app.databinding.WinnerListItemBinding;

import x1.a1_2;

public final class WinnerViewHolder extends a1_2 {
    /**
     * This is null until WinnerAdapter.f sets it after construction.
     */
    public WinnerListItemBinding binding;
    public WinnerViewHolder(View view) {
        super(view);
    }
}
