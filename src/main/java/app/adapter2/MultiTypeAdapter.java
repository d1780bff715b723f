/*
 * Drives a RecyclerView over one list, and the viewType fixed at construction decides the element
 * type, row layout and click handling. onCreateViewHolder inflates the row, checks its child views
 * and wraps them in a binding and a matching holder. onBindViewHolder casts that holder back and
 * fills it from the item at the same position, so viewType must match the kind of objects in
 * items. For page rows the owner is cast to PlantCareAdapterListener, and for explore rows to the
 * other callback type. Sub-category rows pass this adapter to their ItemClickListener instead.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PlantCareAdapterListener;
import app.ui.binding.ItemHeaderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenrotor.identifier.plantcare.app.model.ExploreModel;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.SubCategoryData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import explore.ExploreItemBinding;
import touch.TouchEffectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose item layout is chosen by viewType:
 * 0 sub-categories, 1 pages, anything else explore items.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Every switch below reads this fixed value, so one adapter never mixes row kinds.
     */
    public final int viewType;
    /**
     * Holds SubCategoryData, PageData or ExploreModel according to viewType. For explore rows it
     * must be an ArrayList, because that branch casts it.
     */
    public final List<Object> items;
    /**
     * Kept untyped so it can hold either listener kind. The bind step casts it and throws
     * ClassCastException when the owner does not match the branch.
     */
    public final Object owner;

    public MultiTypeAdapter(Object owner, List items, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.owner = owner;
    }

    private final void setUpSubCategoryList(RecyclerView view) {}

    private final void setUpPageList(RecyclerView view) {}

    @Override
    public final int getItemCount() {
        // All branches return the list size; the explore branch throws ClassCastException if the
        // list is some other List type.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        int viewType = this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                // The casts work because onCreateViewHolder switched on the same viewType and
                // built a SubCategoryViewHolder.
                SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;
                SubCategoryData subCategoryData = (SubCategoryData) (this.items).get(position);
                subCategoryViewHolder.binding.titleView.setText(subCategoryData.getTitle());
                // The thumbnail URL is MyApplication.baseUrl joined directly to the item's
                // thumbnail path.
                Glide.with(subCategoryViewHolder.itemView.getContext())
                        .load(MyApplication.baseUrl + subCategoryData.getThumbnail())
                        .into(subCategoryViewHolder.binding.iconView);
                // The listener receives this adapter, the item and its position. Setting it on
                // every bind replaces whatever a recycled row held before.
                subCategoryViewHolder.itemView.setOnClickListener(new ItemClickListener(this, subCategoryData, position, 0));
                return;
            }
            case 1: {
                PageItemViewHolder pageItemViewHolder = (PageItemViewHolder) holder;
                PageData pageData = (PageData) (this.items).get(position);
                com.google.firebase.messaging.r_2 pageBinding = pageItemViewHolder.binding;
                ((TextView) pageBinding.d).setText(pageData.getPageTitle());
                ((TextView) pageBinding.c).setText(pageData.getPageDescription());
                RelativeLayout rootLayout = (RelativeLayout) pageBinding.a;
                // The page image also comes from MyApplication.baseUrl plus the page's image path.
                // The click listener goes on the root view with the owner cast to
                // PlantCareAdapterListener.
                Glide.with(rootLayout.getContext())
                        .load(MyApplication.baseUrl + pageData.getPageImageUrl())
                        .into((ImageView) pageBinding.b);
                rootLayout.setOnClickListener(new ListRowClickListener((PlantCareAdapterListener) this.owner, pageData, 0));
                // The touch listener receives this holder; the numeric argument differs by row
                // kind (2 here, 4 for explore rows, 5 for plant rows).
                rootLayout.setOnTouchListener(new TouchEffectListener(pageItemViewHolder, 2));
                return;
            }
            default: {
                ExploreItemViewHolder exploreItemViewHolder = (ExploreItemViewHolder) holder;
                // Explore images use the model's URL as given, with no baseUrl prefix, and
                // centerCrop fills the image view.
                ExploreModel exploreModel = (ExploreModel) ((ArrayList) this.items).get(position);
                ExploreItemBinding exploreItemBinding = exploreItemViewHolder.binding;
                TextView textView = exploreItemBinding.titleView;
                RelativeLayout rootLayout = exploreItemBinding.rootLayout;
                textView.setText(exploreModel.getTitle());
                exploreItemBinding.categoryView.setText(exploreModel.getCategory());
                // Any exception raised while building or starting the Glide request is printed and
                // swallowed, so the text and the listeners are still set.
                try {
                    ((RequestBuilder) Glide.with(rootLayout.getContext()).load(exploreModel.getImageURL()).centerCrop())
                            .into(exploreItemBinding.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike sub-category rows, the explore click listener gets only the owner and the
                // model, with no position.
                rootLayout.setOnClickListener(new ListRowClickListener((com.unity3d.ads.adplayer.a_2) this.owner, exploreModel, 1));
                rootLayout.setOnTouchListener(new TouchEffectListener(exploreItemViewHolder, 4));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The type argument is ignored; the layout is chosen from this.viewType alone.
        switch (this.viewType) {
            case 0: {
                // The row is inflated without attaching to the parent, because RecyclerView adds
                // the view itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558515, viewGroup, false);
                // id reported when a required child view is missing
                int missingId = 2131362182;
                ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362182);
                if (iconView != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362830);
                    if (titleView != null) {
                        ItemHeaderBinding itemHeaderBinding = new ItemHeaderBinding(rootLayout, iconView, titleView);
                        return new SubCategoryViewHolder(itemHeaderBinding);
                    }
                    // This line runs only when the icon was found but the title lookup failed.
                    missingId = 2131362830;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558508, viewGroup, false);
                int missingId = 2131362043;
                // The card view only has to be present; it is not stored in the binding.
                if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362043) != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    // missingId is updated before each lookup, so when the chain stops, the
                    // exception names the first view that was not found.
                    missingId = 2131362198;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362198);
                    if (imageView != null) {
                        missingId = 2131362825;
                        TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362825);
                        if (descriptionView != null) {
                            missingId = 2131362919;
                            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362919);
                            if (titleView != null) {
                                // The binding is built only after all four views are found, and
                                // they are passed in the order root, image, description, title.
                                com.google.firebase.messaging.r_2 pageBinding = new com.google.firebase.messaging.r_2(
                                        rootLayout, imageView, descriptionView, titleView);
                                return new PageItemViewHolder(pageBinding);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558510, viewGroup, false);
                int missingId = 2131362043;
                // Same check chain as the page row, but with an image, a category text and a title
                // text.
                if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362043) != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    missingId = 2131362181;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362181);
                    if (imageView != null) {
                        missingId = 2131362819;
                        TextView categoryView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362819);
                        if (categoryView != null) {
                            missingId = 2131362822;
                            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362822);
                            if (titleView != null) {
                                ExploreItemBinding exploreItemBinding = new ExploreItemBinding(rootLayout, imageView,
                                        categoryView, titleView);
                                return new ExploreItemViewHolder(exploreItemBinding);
                            }
                        }
                    }
                }
                // getResourceName throws Resources.NotFoundException instead if missingId is not a
                // resource in this package.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
