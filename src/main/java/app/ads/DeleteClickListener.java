/*
 * Deletes in a fixed order: first the stored plant, then, for my_plants only, its reminders and
 * posted notifications, then the adapter row and the header, and last the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.PlantListAdapter;
import app.adapter2.PlantViewHolder;
import com.fenrotor.identifier.plantcare.app.helper.NotificationsManager;
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import com.fenrotor.identifier.plantcare.app.model.PlantNotificationModel;

import java.util.ArrayList;

/**
 * The delete button of the "delete plant" dialog (kind 3): removes the plant from the list it is
 * stored in (the adapter's viewType names it), drops the reminders of a plant from my_plants,
 * takes the row out of the list and closes the dialog.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final PlantViewHolder holder;
    public final int kind;
    public final PlantModel plant;
    public final Dialog dialog;

    public DeleteClickListener(PlantViewHolder holder, int kind, PlantModel plant, Dialog dialog) {
        this.holder = holder;
        this.kind = kind;
        this.plant = plant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlantListAdapter adapter = this.holder.adapter;
        Context context = adapter.context;
        StorePlantDataList store = new StorePlantDataList(context);
        // viewType doubles as the store key, so the plant is removed only from the list this
        // adapter shows.
        store.deletePlant(this.plant.getId(), adapter.viewType);
        if ("my_plants".equals(adapter.viewType)) {
            ArrayList<PlantNotificationModel> reminders = store.getNotifications("reminders");
            // Reminders are matched by plant id, so every reminder for this plant is dropped, and
            // the filtered list is written back under the same key.
            reminders.removeIf(reminder -> this.plant.getId().equals(reminder.getPlantId()));
            store.saveNotifications(reminders, "reminders");
            NotificationsManager.clearNotificationsByChannelId(context, this.plant.getId());
        }
        // The position is read at click time, so earlier deletions cannot leave it pointing at the
        // wrong row. On NO_POSITION the list is left alone, but the store delete above has already
        // run.
        int position = this.holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.plants.remove(position);
            adapter.notifyItemRemoved(position);
        }
        // The header is refreshed even when no row was removed, so it always reflects the list as
        // it now stands.
        adapter.listener.fragment.updateHeader(adapter.viewType, adapter.plants);
        this.dialog.dismiss();
    }
}
