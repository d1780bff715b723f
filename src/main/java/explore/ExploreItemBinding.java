/*
 * Holds the four views of an explore article card, fixed by the constructor and final afterwards.
 * There is no bind method here, so whoever builds it must look up the views.
 */
package explore;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of an explore article card (layout 2131558510): the root, the article image, its category
 * and its title.
 */
public final class ExploreItemBinding {
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final TextView categoryView;
    public final TextView titleView;

    public ExploreItemBinding(RelativeLayout rootLayout, ImageView imageView, TextView categoryView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.categoryView = categoryView;
        this.titleView = titleView;
    }
}
