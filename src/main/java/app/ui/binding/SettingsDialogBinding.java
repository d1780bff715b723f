/*
 * Holds the views of a layout with two number pickers, several icons, rows and text views, plus a
 * CompositeCallback for a nested panel. The constructor fills sixteen fields from its arguments
 * and then sets six more as second names for objects already stored, so each of those pairs is one
 * view reached two ways.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks2.CompositeCallback;

public final class SettingsDialogBinding {
  public final RelativeLayout rootLayout;

  public final NumberPicker hourPicker;

  public final TextView titleView;

  public final CompositeCallback panelBinding;

  public final ImageView iconView;

  public final ImageView closeIcon;

  public final ImageView infoIcon;

  public final FrameLayout contentFrame;

  public final LinearLayout optionsLayout;

  public final NumberPicker minutePicker;

  public final RelativeLayout topRow;

  public final RelativeLayout bottomRow;

  public final TextView labelView;

  public final TextView valueView;

  public final TextView hintView;

  public final TextView actionView;

  /**
   * The reminder listeners read these views under other names: the repeat unit and count
   * pickers, the panel holding them, the repeat row's arrow, the time text and the repeat
   * summary.
   */
  public final NumberPicker repeatUnitPicker;

  public final NumberPicker repeatCountPicker;

  public final LinearLayout pickerPanel;

  /**
   * Same ImageView as closeIcon, so hiding or rotating it through this name affects the close icon
   * too.
   */
  public final ImageView expandArrow;

  public final TextView timeText;

  public final TextView summaryText;

  public SettingsDialogBinding(
      RelativeLayout rootLayout,
      NumberPicker hourPicker,
      TextView titleView,
      CompositeCallback panelBinding,
      ImageView iconView,
      ImageView closeIcon,
      ImageView infoIcon,
      FrameLayout contentFrame,
      LinearLayout optionsLayout,
      NumberPicker minutePicker,
      RelativeLayout topRow,
      RelativeLayout bottomRow,
      TextView labelView,
      TextView valueView,
      TextView hintView,
      TextView actionView
  ) {
    this.rootLayout = rootLayout;
    this.hourPicker = hourPicker;
    this.titleView = titleView;
    this.panelBinding = panelBinding;
    this.iconView = iconView;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.contentFrame = contentFrame;
    this.optionsLayout = optionsLayout;
    this.minutePicker = minutePicker;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
    this.actionView = actionView;
    // These six assignments copy references, not views: repeatUnitPicker is hourPicker,
    // repeatCountPicker is minutePicker, and so on. Setting a range or listener through either
    // name changes the same widget, and the constructor's argument order decides both names at
    // once.
    this.repeatUnitPicker = hourPicker;
    this.repeatCountPicker = minutePicker;
    this.pickerPanel = optionsLayout;
    this.expandArrow = closeIcon;
    this.timeText = actionView;
    this.summaryText = hintView;
  }
}
