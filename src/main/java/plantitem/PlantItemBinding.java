/*
 * Holds the views of one saved-plant row, fixed once by the constructor. These are the photo, the
 * more button, the reminder row with its date text, the info line and the name. The photo field is
 * a Material ShapeableImageView, not a plain ImageView, so any view passed in must be of that
 * type.
 */
package plantitem;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of a saved-plant row (layout 2131558511): the root, the photo, the "more" button, the
 * reminder row with its date text, the info line (genus or disease) and the plant name.
 */
public final class PlantItemBinding {
    public final RelativeLayout rootLayout;
    public final ShapeableImageView imageView;
    public final ImageView moreView;
    public final LinearLayout reminderLayout;
    public final TextView reminderView;
    public final TextView infoView;
    public final TextView nameView;

    public PlantItemBinding(RelativeLayout rootLayout, ShapeableImageView imageView, ImageView moreView,
            LinearLayout reminderLayout, TextView reminderView, TextView infoView, TextView nameView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.moreView = moreView;
        this.reminderLayout = reminderLayout;
        this.reminderView = reminderView;
        this.infoView = infoView;
        this.nameView = nameView;
    }
}
