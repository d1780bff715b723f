/*
 * Fills one plant row and sets its click and touch handlers. bind reads the owning
 * PlantListAdapter's viewType and context. In "my_plants" mode it shows a reminder line from
 * NotificationsManager; otherwise it shows an info line built from the genus or the disease name.
 * It then loads or clears the plant image.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PlantListAdapterListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenrotor.identifier.plantcare.app.helper.NotificationsManager;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import plantitem.PlantItemBinding;
import touch.TouchEffectListener;

import java.text.ParseException;

public final class PlantViewHolder extends RecyclerView.ViewHolder {
    public final PlantListAdapter adapter;
    public final PlantItemBinding binding;

    public PlantViewHolder(PlantListAdapter plantListAdapter, PlantItemBinding plantItemBinding) {
        super(plantItemBinding.rootLayout);
        this.adapter = plantListAdapter;
        this.binding = plantItemBinding;
    }

    /**
     * A null plantModel skips every view update but still installs the listeners, which then
     * receive null. getImageFilePath must not return null, because isEmpty is called on it
     * directly.
     */
    public final void bind(PlantModel plantModel, PlantListAdapterListener plantListAdapterListener) throws ParseException {
        PlantItemBinding plantItemBinding = this.binding;
        if (plantModel != null) {
            plantItemBinding.nameView.setText(plantModel.getPlantName());
            PlantListAdapter plantListAdapter = this.adapter;
            // This throws NullPointerException if the adapter was built with a null viewType.
            boolean equals = plantListAdapter.viewType.equals("my_plants");
            LinearLayout linearLayout = plantItemBinding.reminderLayout;
            TextView textView = plantItemBinding.infoView;
            Context context = plantListAdapter.context;
            if (equals) {
                linearLayout.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                // Both visibilities are set on every bind, so only one of the two lines shows. The
                // reminder text is looked up by the plant's id.
                String reminderText = NotificationsManager.getFirstReminderDateText(context, plantModel.getId(), 0);
                plantItemBinding.reminderView.setText(reminderText);
            } else {
                linearLayout.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                String genus = plantModel.getGenus();
                String diseaseName = plantModel.getDiseaseName();
                // The text is cleared first so a recycled row keeps nothing old, and the disease
                // name overrides the genus. For example, a genus plus a non-empty disease name
                // shows the disease name, a genus alone shows the genus, and neither leaves the
                // line empty.
                textView.setText("");
                if (genus != null && !genus.isEmpty()) {
                    textView.setText(genus);
                }
                if (diseaseName != null && !diseaseName.isEmpty()) {
                    textView.setText(diseaseName);
                }
            }
            // Glide loads a non-empty image path; an empty one clears the recycled row's picture.
            if (!plantModel.getImageFilePath().isEmpty()) {
                ((RequestBuilder) Glide.with(context).load(plantModel.getImageFilePath()).centerCrop())
                        .into(plantItemBinding.imageView);
            } else {
                // Clearing also cancels any load still pending for this view.
                Glide.with(context).clear(plantItemBinding.imageView);
            }
        }
        // A row click goes to the adapter's listener with the plant, while the more button's
        // listener gets this holder. The last argument (2 or 3) tells the two uses apart.
        this.itemView.setOnClickListener(new ListRowClickListener(plantListAdapterListener, plantModel, 2));
        plantItemBinding.moreView.setOnClickListener(new ListRowClickListener(this, plantModel, 3));
        // The touch listener covers the whole row and receives this holder.
        this.itemView.setOnTouchListener(new TouchEffectListener(this, 5));
    }
}
