/*
 * Binds an explore category chip's inflated view to typed fields. bind looks up the chip frame and
 * its text by id, and the constructor stores them with the root, which is the passed view itself.
 */
package e6;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.identifier.plantcare.app.R;

/**
 * Views of an explore category chip (layout explore_item): the root, the chip frame and its text.
 */
public final class TextItemBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout rowLayout;
    public final TextView textView;

    public TextItemBinding(RelativeLayout rootLayout, RelativeLayout rowLayout, TextView textView) {
        this.rootLayout = rootLayout;
        this.rowLayout = rowLayout;
        this.textView = textView;
    }

    public static TextItemBinding bind(View view) {
        // missingId always holds the id being looked up, so the exception names the first view not
        // found: chip_layout if the frame is absent, chip_text if only the text is.
        int missingId = R.id.chip_layout;
        RelativeLayout rowLayout = view.findViewById(R.id.chip_layout);
        if (rowLayout != null) {
            missingId = R.id.chip_text;
            TextView textView = view.findViewById(R.id.chip_text);
            if (textView != null) {
                // The root is the passed view cast to RelativeLayout, so a root of another type
                // throws ClassCastException here.
                return new TextItemBinding((RelativeLayout) view, rowLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
