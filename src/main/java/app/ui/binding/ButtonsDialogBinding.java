/*
 * Inflates a layout without a parent, finds its required child views by resource ID, and wraps the
 * root, the two buttons, a CompositeCallback bound to a nested child and a content frame into an
 * immutable holder. Six further children are looked up only to prove they exist and are not kept.
 * Lookups stop at the first absent child, and that ends in a NullPointerException naming the
 * child's resource name. The two factories differ only in the layout resource they inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks2.CompositeCallback;

public final class ButtonsDialogBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  /**
   * Not a view itself but what CompositeCallback.bind returned for a nested child found during
   * inflation.
   */
  public final CompositeCallback panelBinding;

  public final FrameLayout contentFrame;

  /**
   * Stores each reference as given with no null checks; only the inflate factories below verify
   * first that every view exists.
   */
  public ButtonsDialogBinding(
      ConstraintLayout rootLayout,
      AppCompatButton positiveButton,
      AppCompatButton negativeButton,
      CompositeCallback panelBinding,
      FrameLayout contentFrame
  ) {
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.panelBinding = panelBinding;
    this.contentFrame = contentFrame;
  }

  public static ButtonsDialogBinding inflate(LayoutInflater inflater) {
      int id;
      // A null parent with attachToRoot false returns the layout's root unattached and without
      // parent layout params, so the caller must place it into a window or container.
      View view = inflater.inflate(2131558448, null, false);
      // Each required child is looked up in turn; the first missing one is reported below.
      do {
      // id is set before each lookup so that after a break it still holds the ID that failed; the
      // do/while(false) exists only to give these breaks one shared exit.
      id = 2131361968;
      AppCompatButton positiveButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361968);
        if (positiveButton == null) {
            break;
        }
        id = 2131361971;
        AppCompatButton negativeButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361971);
        if (negativeButton == null) {
            break;
        }
        id = 2131362014;
        // The returned view is discarded: this child must exist but is not kept in the binding.
        if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362014) == null)
            break;
        id = 2131362167;
        View view1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362167);
        if (view1 == null) {
            break;
        }
        // bind runs only once the nested child is known to be non-null.
        CompositeCallback panelBinding = CompositeCallback.bind(view1);
        id = 2131362193;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362193) == null)
            break;
        id = 2131362239;
        FrameLayout contentFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362239);
        if (contentFrame == null) {
            break;
        }
        id = 2131362274;
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362274) == null)
            break;
        id = 2131362623;
        if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362623) == null)
            break;
        id = 2131362856;
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362856) == null)
            break;
        id = 2131362919;
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362919) == null) {
            break;
        }
        // Reached only when all ten lookups succeed; the cast assumes the inflated root is a
        // ConstraintLayout, and any other root type would throw ClassCastException here.
        return new ButtonsDialogBinding((ConstraintLayout) view, positiveButton, negativeButton, panelBinding, contentFrame);
    } while (false);
    // getResourceName turns the numeric ID into its package:type/entry form for the message; an ID
    // unknown to these resources would throw Resources.NotFoundException instead.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Runs the same ten checks as inflate over a second layout resource, so that layout must hold
   * children with the same IDs and compatible types or it fails the same way.
   */
  public static ButtonsDialogBinding inflateAlternate(LayoutInflater inflater) {
      int id;
      View view = inflater.inflate(2131558450, null, false);
      // Each required child is looked up in turn; the first missing one is reported below.
      do {
      id = 2131361968;
      AppCompatButton positiveButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361968);
        if (positiveButton == null) {
            break;
        }
        id = 2131361971;
        AppCompatButton negativeButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361971);
        if (negativeButton == null) {
            break;
        }
        id = 2131362014;
        if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362014) == null)
            break;
        id = 2131362167;
        View view1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362167);
        if (view1 == null) {
            break;
        }
        CompositeCallback panelBinding = CompositeCallback.bind(view1);
        id = 2131362193;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362193) == null)
            break;
        id = 2131362239;
        FrameLayout contentFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362239);
        if (contentFrame == null) {
            break;
        }
        id = 2131362274;
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362274) == null)
            break;
        id = 2131362623;
        if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362623) == null)
            break;
        id = 2131362856;
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362856) == null)
            break;
        id = 2131362919;
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362919) == null) {
            break;
        }
        return new ButtonsDialogBinding((ConstraintLayout) view, positiveButton, negativeButton, panelBinding, contentFrame);
    } while (false);
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
