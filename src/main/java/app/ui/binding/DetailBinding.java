/*
 * Holds direct references to an icon, three linear sections, a RecyclerView, a RelativeLayout and
 * five text views, so callers can reach them without repeated lookups; instances are built only by
 * passing every view in.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailBinding {
  public final ImageView iconView;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final RecyclerView recyclerView;

  public final RelativeLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView dateView;

  public final TextView timeView;

  public final TextView statusView;

  /**
   * Each argument is assigned to its field unchanged with no null checks, so a null passed in
   * stays null and fails only when that field is used.
   */
  public DetailBinding(
      RelativeLayout rootView,
      ImageView iconView,
      LinearLayout sectionOne,
      LinearLayout sectionTwo,
      LinearLayout sectionThree,
      RecyclerView recyclerView,
      RelativeLayout rootLayout,
      TextView titleView,
      TextView subtitleView,
      TextView dateView,
      TextView timeView,
      TextView statusView
  ) {
    this.iconView = iconView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusView = statusView;
  }
}
