/*
 * Lists PlantModel entries in a RecyclerView, using the same row layout for every item.
 * onCreateViewHolder inflates the row, checks each required child and wraps the children in a
 * PlantItemBinding. That binding goes into a PlantViewHolder, which keeps a reference to this
 * adapter. onBindViewHolder hands the plant and the listener to PlantViewHolder.bind, which reads
 * this adapter's viewType and context to decide what the row shows.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PlantListAdapterListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import plantitem.PlantItemBinding;

import java.text.ParseException;
import java.util.ArrayList;

public final class PlantListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final PlantListAdapterListener listener;
    /**
     * The backing list: the row count is its size, and positions index it directly.
     */
    public final ArrayList<PlantModel> plants;
    /**
     * PlantViewHolder.bind compares this with "my_plants" to choose between the reminder line and
     * the info line.
     */
    public final String viewType;

    public PlantListAdapter(Context context, String viewType, ArrayList<PlantModel> plants, PlantListAdapterListener listener) {
        this.context = context;
        this.viewType = viewType;
        this.plants = plants;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.plants.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {}

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // bind declares ParseException, so a parse failure is rethrown unchecked here and stops
        // the layout pass.
        try {
            ((PlantViewHolder) holder).bind(this.plants.get(position), this.listener);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The row is inflated without attaching to the parent. The children are looked up in
        // order, with missingId set before each lookup, so the exception names the first view that
        // is missing.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558511, viewGroup, false);
        // id reported when a required child view is missing
        int missingId = 2131362210;
        ShapeableImageView imageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362210);
        if (imageView != null) {
            missingId = 2131362212;
            ImageView moreView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362212);
            if (moreView != null) {
                missingId = 2131362230;
                // This image view only has to be present; it is not passed into the binding.
                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362230) != null) {
                    missingId = 2131362261;
                    LinearLayout reminderLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362261);
                    if (reminderLayout != null) {
                        // The root is cast to RelativeLayout only after the first four lookups
                        // succeed; any other root type throws ClassCastException.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        missingId = 2131362864;
                        TextView reminderView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362864);
                        if (reminderView != null) {
                            missingId = 2131362874;
                            TextView infoView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362874);
                            if (infoView != null) {
                                missingId = 2131362875;
                                TextView nameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362875);
                                if (nameView != null) {
                                    // The binding takes the root and the six children in this
                                    // order, and PlantViewHolder uses its rootLayout as the item
                                    // view.
                                    PlantItemBinding plantItemBinding = new PlantItemBinding(relativeLayout, imageView,
                                            moreView, reminderLayout, reminderView, infoView, nameView);
                                    return new PlantViewHolder(this, plantItemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if missingId is not a resource in
        // this package.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
