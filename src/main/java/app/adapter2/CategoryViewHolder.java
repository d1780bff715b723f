/*
 * Holds a type 0 CategoryListAdapter row. The AdLoaderHelper's root layout becomes the item view,
 * and the helper is kept as the row's binding.
 */
package app.adapter2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.callback.AdLoaderHelper;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final AdLoaderHelper binding;

    public CategoryViewHolder(AdLoaderHelper categoryItemBinding) {
        super((RelativeLayout) categoryItemBinding.rootLayout);
        this.binding = categoryItemBinding;
    }
}
