/*
 * Immutable holder for a RelativeLayout root with one icon and one title text view, filled only
 * through its constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemHeaderBinding {
  public final RelativeLayout rootLayout;

  public final ImageView iconView;

  public final TextView titleView;

  public ItemHeaderBinding(RelativeLayout rootLayout, ImageView iconView, TextView titleView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
