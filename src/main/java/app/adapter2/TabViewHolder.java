/*
 * Tab row holder; TabAdapter.onCreateViewHolder sets image and title from the inflated views, and
 * onBindViewHolder reads both.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;

    public TabViewHolder(View view) {
        super(view);
    }
}
