/*
 * Wraps one RelativeLayout passed in by the caller, stored final and unchecked.
 */
package banner;

import android.widget.RelativeLayout;

/**
 * Views of a banner row: only its root.
 */
public final class BannerBinding {
    public final RelativeLayout rootLayout;

    public BannerBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
