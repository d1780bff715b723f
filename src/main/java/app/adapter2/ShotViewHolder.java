/*
 * ShotItemAdapter's row holder for non-zero viewType; binding stays null until
 * ShotItemAdapter.onCreateViewHolder assigns an ExploreItemBinding.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ExploreItemBinding;

public final class ShotViewHolder extends RecyclerView.ViewHolder {
    public ExploreItemBinding binding;

    public ShotViewHolder(View view) {
        super(view);
    }
}
