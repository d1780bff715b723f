/*
 * Holds an explore row for MultiTypeAdapter, using the ExploreItemBinding's root layout as the
 * item view and keeping the binding for binding.
 */
package app.adapter2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import explore.ExploreItemBinding;

public final class ExploreItemViewHolder extends RecyclerView.ViewHolder {
    public final ExploreItemBinding binding;

    public ExploreItemViewHolder(ExploreItemBinding exploreItemBinding) {
        super(exploreItemBinding.rootLayout);
        this.binding = exploreItemBinding;
    }
}
