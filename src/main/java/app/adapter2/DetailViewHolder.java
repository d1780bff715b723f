/*
 * PlantAdapter's viewType 0 row holder; binding starts null until PlantAdapter.onCreateViewHolder
 * assigns it after construction.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public com.google.firebase.messaging.r_2 binding;

    public DetailViewHolder(View view) {
        super(view);
    }
}
