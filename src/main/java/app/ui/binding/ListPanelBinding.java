/*
 * Immutable holder pairing a RelativeLayout root with a RecyclerView, a content frame, an icon and
 * a CompositeCallback for a nested panel, all passed in through the constructor without checks.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CompositeCallback;

public final class ListPanelBinding {
  public final RelativeLayout rootLayout;

  /**
   * Holds the object CompositeCallback.bind produces, not a view.
   */
  public final CompositeCallback panelBinding;

  public final ImageView iconView;

  public final FrameLayout contentFrame;

  public final RecyclerView recyclerView;

  public ListPanelBinding(
      RelativeLayout rootLayout,
      CompositeCallback panelBinding,
      ImageView iconView,
      FrameLayout contentFrame,
      RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.panelBinding = panelBinding;
    this.iconView = iconView;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
  }
}
