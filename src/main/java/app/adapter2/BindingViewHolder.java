/*
 * Wraps an ItemHeaderBinding as a RecyclerView holder, using its rootLayout as the item view and
 * keeping the binding for later binds.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemHeaderBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemHeaderBinding binding;

    public BindingViewHolder(ItemHeaderBinding itemHeaderBinding) {
        super(itemHeaderBinding.rootLayout);
        this.binding = itemHeaderBinding;
    }
}
