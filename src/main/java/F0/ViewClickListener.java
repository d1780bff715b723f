/*
 * Handles a tap on one category row: it marks the row selected in its adapter, then refills the
 * explore screen's article list from the shared model list and refreshes that list's adapter.
 */
package F0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.LanguageAdapter;

import com.fenrotor.identifier.plantcare.app.activity.PlantExploreActivity;
import com.fenrotor.identifier.plantcare.app.helper.PlantsExploreResourceManager;
import com.fenrotor.identifier.plantcare.app.model.ExploreModel;
import com.unity3d.ads.adplayer.a_2;

/**
 * Tap on an explore category chip (kind 2): the chip becomes the selected one and the explore
 * screen held by the listener shows the articles of that category, or all of them for "All".
 */
public final class ViewClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;
    public final a_2 listener;
    public final String category;

    public ViewClickListener(RecyclerView.ViewHolder holder, int kind, a_2 listener, String category) {
        this.holder = holder;
        this.kind = kind;
        this.listener = listener;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = (LanguageAdapter) this.holder.getBindingAdapter();
        // The whole adapter is redrawn, not just the tapped row, so the previously selected row
        // loses its highlight.
        adapter.selectedPosition = this.holder.getLayoutPosition();
        adapter.notifyDataSetChanged();
        // Throws ClassCastException if the listener's field holds any other kind of object.
        PlantExploreActivity activity = (PlantExploreActivity) this.listener.b;
        // The list is emptied and refilled in place, so any adapter holding this list sees the new
        // contents.
        activity.blogList.clear();
        for (ExploreModel exploreModel : PlantsExploreResourceManager.exploreModels) {
            // "All" is compared case-sensitively; for any other category, only models whose
            // category equals it exactly are added, in the shared list's order.
            if ("All".equals(this.category) || this.category.equals(exploreModel.getCategory())) {
                activity.blogList.add(exploreModel);
            }
        }
        RecyclerView.Adapter blogAdapter = activity.binding.blogRecycler.getAdapter();
        // The article list may have no adapter yet; then only the data is updated.
        if (blogAdapter != null) {
            blogAdapter.notifyDataSetChanged();
        }
    }
}
