package app.adapter2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PlantListAdapterListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenrotor.identifier.plantcare.app.helper.NotificationsManager;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import plantitem.PlantItemBinding;
import touch.TouchEffectListener;

import java.text.ParseException;

public final class PlantViewHolder extends RecyclerView.ViewHolder {
    public final PlantListAdapter adapter;
    public final PlantItemBinding binding;

    public PlantViewHolder(PlantListAdapter plantListAdapter, PlantItemBinding plantItemBinding) {
        super((RelativeLayout) plantItemBinding.rootLayout);
        this.adapter = plantListAdapter;
        this.binding = plantItemBinding;
    }

    /**
     * A null model skips all view updates, but the click, more and touch listeners are still set,
     * with null as payload.
     */
    public final void bind(PlantModel plantModel, PlantListAdapterListener plantListAdapterListener) throws ParseException {
        PlantItemBinding plantItemBinding = this.binding;
        if (plantModel != null) {
            ((TextView) plantItemBinding.nameView).setText(plantModel.getPlantName());
            PlantListAdapter plantListAdapter = this.adapter;
            // Only the exact string my_plants shows the reminder row. Any other value hides it and
            // shows the info text.
            boolean equals = plantListAdapter.viewType.equals("my_plants");
            LinearLayout linearLayout = (LinearLayout) plantItemBinding.reminderLayout;
            TextView textView = (TextView) plantItemBinding.infoView;
            Context context = plantListAdapter.context;
            if (equals) {
                linearLayout.setVisibility(0);
                textView.setVisibility(8);
                String reminderText = NotificationsManager.getFirstReminderDateText(context, plantModel.getId(), 0);
                ((TextView) plantItemBinding.reminderView).setText(reminderText);
            } else {
                linearLayout.setVisibility(8);
                textView.setVisibility(0);
                String genus = plantModel.getGenus();
                String diseaseName = plantModel.getDiseaseName();
                textView.setText("");
                if (genus != null && !genus.isEmpty()) {
                    textView.setText(genus);
                }
                // Set after the genus, so a non-empty disease name takes precedence over it.
                if (diseaseName != null && !diseaseName.isEmpty()) {
                    textView.setText(diseaseName);
                }
            }
            // Glide loads a non-empty image path; an empty one clears the recycled row's picture.
            if (!plantModel.getImageFilePath().isEmpty()) {
                ((RequestBuilder) Glide.with(context).load(plantModel.getImageFilePath()).centerCrop())
                        .into((ShapeableImageView) plantItemBinding.imageView);
            } else {
                Glide.with(context).clear((ShapeableImageView) plantItemBinding.imageView);
            }
        }
        // A row tap runs action 2 (analytics, then details). The more button runs action 3 (the
        // delete dialog).
        this.itemView.setOnClickListener(new ItemClickListener2(plantListAdapterListener, plantModel, 2));
        ((ImageView) plantItemBinding.moreView).setOnClickListener(new ItemClickListener2(this, plantModel, 3));
        this.itemView.setOnTouchListener(new TouchEffectListener(this, 5));
    }
}
