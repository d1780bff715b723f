/*
 * Shows a list of titled thumbnails built from two parallel lists, and the constructor used
 * decides the layout and the role of each list. The PageDataCallback constructor sets type 0 and
 * the other constructor sets type 1; getItemCount, onCreateViewHolder and onBindViewHolder all
 * switch on that fixed value. Each row takes its title and image from a SubCategoryData in one
 * list and its click target from the PageData at the same position in the other. Clicks go through
 * a ListRowClickListener that receives this adapter, which carries the listener from the
 * constructor.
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

import app.ads.callback.AdLoaderHelper;
import app.ui.PageDataCallback;
import app.ui.binding.ItemHeaderBinding;
import com.bumptech.glide.Glide;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.SubCategoryData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListAdapter extends RecyclerView.Adapter {
    // 0: details hold sub-categories and categories hold pages; 1: the other way round
    public final int type;
    /**
     * Holds PageData for type 0 and SubCategoryData for type 1, and is indexed by the same
     * position as details.
     */
    public final List categories;
    public final List details;

    /**
     * Holds the PageDataCallback for type 0 and the other callback for type 1. It is untyped so
     * that one field can serve both constructors.
     */
    public final Object listener;

    @Override
    public final int getItemCount() {
        // Both branches count details, so rows follow the sub-category list in type 0 and the page
        // list in type 1. categories must be at least as long, or the bind step throws
        // IndexOutOfBoundsException.
        switch (this.type) {
            case 0:
                return details.size();
            default:
                return details.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                // The casts work because onCreateViewHolder switches on the same type and builds a
                // CategoryViewHolder for type 0.
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                SubCategoryData subCategoryData = (SubCategoryData) details.get(position);
                PageData pageData = (PageData) categories.get(position);
                TextView textView = (TextView) categoryViewHolder.binding.titleView;
                textView.setText(subCategoryData.getTitle());
                // The image URL is MyApplication.baseUrl joined directly to the item's thumbnail
                // path, so the path is taken as relative to that base. Glide loads it
                // asynchronously into the row's image view.
                Glide.with(categoryViewHolder.itemView.getContext())
                        .load(MyApplication.baseUrl + subCategoryData.getThumbnail())
                        .into((ImageView) categoryViewHolder.binding.imageView);
                // A new listener is set on every bind, so a recycled row never keeps the page from
                // its earlier position. The last argument (4 here, 5 in type 1) tells the two uses
                // apart.
                categoryViewHolder.itemView.setOnClickListener(new ListRowClickListener(this, pageData, position, 4));
                return;
            }
            default: {
                // In type 1 the roles swap: categories supplies the SubCategoryData for the title
                // and image, and details supplies the PageData for the click.
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                SubCategoryData subCategoryData2 = (SubCategoryData) categories.get(position);
                PageData pageData2 = (PageData) details.get(position);
                bindingViewHolder.binding.titleView.setText(subCategoryData2.getTitle());
                Glide.with(bindingViewHolder.itemView.getContext())
                        .load(MyApplication.baseUrl + subCategoryData2.getThumbnail())
                        .into(bindingViewHolder.binding.iconView);
                bindingViewHolder.itemView.setOnClickListener(new ListRowClickListener(this, pageData2, position, 5));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each branch inflates its row without attaching it to the parent, because RecyclerView
        // adds the view itself. It then looks up the required children in order, and the first one
        // not found is named in a NullPointerException.
        switch (this.type) {
            case 0: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558513, viewGroup, false);
                // id reported when a required child view is missing
                int missingId = 2131362182;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362182);
                if (imageView != null) {
                    // The inflated root must itself be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362830);
                    if (titleView != null) {
                        // AdLoaderHelper serves as this row's binding; CategoryViewHolder later
                        // reads its rootLayout, imageView and titleView.
                        AdLoaderHelper categoryItemBinding = new AdLoaderHelper(rootLayout, 28, imageView, titleView);
                        return new CategoryViewHolder(categoryItemBinding);
                    }
                    // This line runs only when the image view was found but the title view was
                    // not.
                    missingId = 2131362830;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558512, viewGroup, false);
                int missingId = 2131362043;
                // The card view only has to be present; it is not kept in the binding.
                if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362043) != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    missingId = 2131362198;
                    ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362198);
                    if (iconView != null) {
                        missingId = 2131362919;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362919);
                        if (titleView != null) {
                            // The binding is built only when the card, the icon and the title are
                            // all found.
                            ItemHeaderBinding itemHeaderBinding = new ItemHeaderBinding(rootLayout, iconView, titleView);
                            return new BindingViewHolder(itemHeaderBinding);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * Type 0 constructor: the first list becomes details, which sets the row count, and the
     * ArrayList becomes categories.
     */
    public CategoryListAdapter(List details, ArrayList categories, PageDataCallback pageDataCallback) {
        this.type = 0;
        this.details = details;
        this.categories = categories;
        this.listener = pageDataCallback;
    }

    /**
     * Type 1 constructor: the parameter order is the reverse of the type 0 constructor, so the
     * first list becomes categories and the ArrayList becomes details.
     */
    public CategoryListAdapter(List categories, ArrayList details, com.unity3d.ads.adplayer.a_2 callback) {
        this.type = 1;
        this.categories = categories;
        this.details = details;
        this.listener = callback;
    }
}
