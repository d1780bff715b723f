/*
 * Holds the five views of a full-details row, fixed by the constructor and final afterwards. Other
 * packages hold classes of the same name, so imports must name this package.
 */
package viewbinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a full-details row (layout 2131558516): the root, the section image, the HTML text,
 * a content line and the plain text (title).
 */
public final class ExploreItemBinding {
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final TextView htmlView;
    public final TextView contentView;
    public final TextView textView;

    public ExploreItemBinding(RelativeLayout rootLayout, ImageView imageView, TextView htmlView, TextView contentView,
            TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.htmlView = htmlView;
        this.contentView = contentView;
        this.textView = textView;
    }
}
