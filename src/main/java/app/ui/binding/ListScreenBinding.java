/*
 * Holds the same set of references as ListPanelBinding plus a title TextView: a RelativeLayout
 * root, a CompositeCallback for a nested panel, an icon, a content frame and a RecyclerView, each
 * stored unchanged by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CompositeCallback;

public final class ListScreenBinding {
  public final RelativeLayout rootLayout;

  public final CompositeCallback panelBinding;

  public final ImageView iconView;

  public final FrameLayout contentFrame;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  /**
   * No null checks are made, so a null argument surfaces only when its field is read.
   */
  public ListScreenBinding(
      RelativeLayout rootLayout,
      CompositeCallback panelBinding,
      ImageView iconView,
      FrameLayout contentFrame,
      RecyclerView recyclerView,
      TextView titleView
  ) {
    this.rootLayout = rootLayout;
    this.panelBinding = panelBinding;
    this.iconView = iconView;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
