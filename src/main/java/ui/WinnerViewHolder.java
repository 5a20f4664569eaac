package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WinnerListItemBinding;

public final class WinnerViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is null until WinnerAdapter.onCreateViewHolder sets it after construction.
     */
    public WinnerListItemBinding binding;
    public WinnerViewHolder(View view) {
        super(view);
    }
}
