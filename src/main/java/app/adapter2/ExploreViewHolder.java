/*
 * Wraps a given row view; the constructor leaves the public binding field null.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import y0.ExploreItemBinding;

public final class ExploreViewHolder extends RecyclerView.ViewHolder {
    public ExploreItemBinding binding;

    public ExploreViewHolder(View view) {
        super(view);
    }
}
