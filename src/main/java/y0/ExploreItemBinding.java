/*
 * Holds the views of one language row, fixed by the constructor and final afterwards. The name is
 * an AppCompatTextView and the flag a ShapeableImageView, so the views passed in must be of those
 * types. The check mark and the framed container are fields of their own, apart from the root.
 */
package y0;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of a language row (layout 2131558674): the root, the flag, the check mark, the framed
 * container and the language name.
 */
public final class ExploreItemBinding {
    public final RelativeLayout rootLayout;
    public final ShapeableImageView flagView;
    public final ImageView checkView;
    public final RelativeLayout containerLayout;
    public final AppCompatTextView titleView;

    public ExploreItemBinding(RelativeLayout rootLayout, ShapeableImageView flagView, ImageView checkView,
            RelativeLayout containerLayout, AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.flagView = flagView;
        this.checkView = checkView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }
}
