/*
 * Holds the explore article screen's views in public, non-final fields that callers assign one at
 * a time. Nothing here checks that a field has been set before it is read.
 */
package details;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks2.CompositeCallback;

/**
 * Views of the explore article screen (layout activity_plant_explore_detail), filled field by
 * field.
 */
public final class ExploreDetailBinding {
    public RelativeLayout root;
    /**
     * The shimmer panel is held as a CompositeCallback, the same type whose bind method binds
     * every shimmer panel.
     */
    public CompositeCallback shimmerBinding;
    public ImageView backButton;
    public ImageView blogImage;
    public FrameLayout adContainer;
    public TextView categoryText;
    public TextView contentText;
    public TextView titleText;
    public TextView minutesText;
}
