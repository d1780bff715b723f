/*
 * Wraps a given row view; the constructor leaves the public binding field null.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageHeaderViewHolder extends RecyclerView.ViewHolder {
    public com.google.firebase.messaging.r_2 binding;

    public PageHeaderViewHolder(View view) {
        super(view);
    }
}
