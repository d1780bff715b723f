/*
 * Wraps one inflated TextItemBinding as a RecyclerView row. It hands the binding's rootLayout to
 * the base holder as itemView and keeps the binding for later view access.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import e6.TextItemBinding;

/**
 * Holder of an explore category chip; it keeps the adapter that binds it.
 */
public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final TextItemBinding binding;

    public TextItemViewHolder(LanguageAdapter adapter, TextItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
