/*
 * Holds the explore list screen's views in final fields set once in the constructor: the root, the
 * shimmer callback, the back button, the ad container and two lists.
 */
package containers;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CompositeCallback;

/**
 * Views of the explore list screen (layout activity_plant_explore).
 */
public final class ComponentContainer {
    public final RelativeLayout root;
    public final CompositeCallback shimmerCallback;
    public final ImageView backButton;
    public final FrameLayout adContainer;
    public final RecyclerView categoryRecycler;
    public final RecyclerView blogRecycler;

    /**
     * Both lists are RecyclerViews, so passing them in swapped order still compiles but puts each
     * list in the other's field.
     */
    public ComponentContainer(RelativeLayout root, CompositeCallback shimmerCallback, ImageView backButton,
                              FrameLayout adContainer, RecyclerView categoryRecycler, RecyclerView blogRecycler) {
        this.root = root;
        this.shimmerCallback = shimmerCallback;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.categoryRecycler = categoryRecycler;
        this.blogRecycler = blogRecycler;
    }
}
