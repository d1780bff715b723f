/*
 * Holds a page row for MultiTypeAdapter; the binding's RelativeLayout becomes the item view, and
 * the binding is kept for binding.
 */
package app.adapter2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PageItemViewHolder extends RecyclerView.ViewHolder {
    public final com.google.firebase.messaging.r_2 binding;

    public PageItemViewHolder(com.google.firebase.messaging.r_2 pageBinding) {
        super((RelativeLayout) pageBinding.a);
        this.binding = pageBinding;
    }
}
