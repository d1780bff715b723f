/*
 * Holds a sub-category row for MultiTypeAdapter, using the binding's root layout as the item view
 * and keeping the binding.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemHeaderBinding;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemHeaderBinding binding;

    public SubCategoryViewHolder(ItemHeaderBinding itemHeaderBinding) {
        super(itemHeaderBinding.rootLayout);
        this.binding = itemHeaderBinding;
    }
}
