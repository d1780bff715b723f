/*
 * Builds a tip dialog from an inflated layout, requires six child views to exist and keeps only
 * the button, through an ObjectAdapter, for click handling. onCreateDialog must run before any
 * click, since onClick reads binding.target to match the tapped view. The button's listener is
 * this fragment, so every tap arrives in onClick. onStart then styles the window that
 * onCreateDialog produced, with strong dimming and a wrapped size.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import app.adapter.ObjectAdapter;
import app.admob.AppStatePreferences;
import app.alert.AlertDialogBuilder;
import app.alert.AlertDialogParams;
import app.dialog.BaseDialogFragment;

/**
 * A single-button dialog. Pressing the button clears the "hit_user_screen" preference and closes
 * the dialog.
 */
public class CaptureTipsDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Null until onCreateDialog finds all views. Its target holds the button, which onClick casts
     * back to AppCompatButton.
     */
    public ObjectAdapter binding;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onClick(View view) {
        // Matching is by id, so the view passed in must carry the button's id for anything to
        // happen. Any other view is ignored.
        int id = view.getId();
        if (id == ((AppCompatButton) binding.target).getId()) {
            // The preference is written before dismissing, so it is stored as false even though
            // the dialog then goes away.
            AppStatePreferences.getInstance(getContext()).putBoolean("hit_user_screen", false);
            // getDialog is checked because it can return null when the fragment has no dialog.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps do not dismiss. The button is the only way out.
        setCancelable(false);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The inflated view is placed in the builder's params before create is called.
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        // Inflated with a null parent, so the root's own layout params are not applied. The root
        // is cast to RelativeLayout further down.
        View inflate = LayoutInflater.from(requireActivity()).inflate(2131558500, null);
        AlertDialogParams params = builder.params;
        params.view = inflate;
        // Tracks the id currently being looked up, so the exception names the first missing view.
        int id = 2131361983;
        // Lookups are nested in a fixed order: button, three LinearLayouts, an ImageView, then a
        // TextView. Each runs only if every earlier one succeeded.
        AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361983);
        if (button != null) {
            id = 2131362262;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362262) != null) {
                id = 2131362271;
                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362271) != null) {
                    id = 2131362275;
                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362275) != null) {
                        id = 2131362856;
                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362856) != null) {
                            id = 2131362919;
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362919) != null) {
                                // The cast throws ClassCastException if the layout's root is some
                                // other view type.
                                RelativeLayout root = (RelativeLayout) inflate;
                                // Only the button is kept. The other views are verified to exist
                                // but not stored.
                                binding = new ObjectAdapter(button, 17);
                                // getActivity can return null while the fragment is detached, and
                                // that value is passed on as is.
                                MyApplication.applyStatusBarStyle(getActivity());
                                ((AppCompatButton) binding.target).setOnClickListener(this);
                                Dialog dialog = builder.create();
                                dialog.setCancelable(true);
                                // A transparent window background leaves the layout's own
                                // background visible.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                return dialog;
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when one of the required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog is null if the fragment shows no dialog, and in that case the window is left
        // alone.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Heavy dimming, 0.9, behind the dialog. The final setLayout call makes the window
            // wrap its content.
            dialog.getWindow().setDimAmount(0.9f);
            // getAttributes returns the window's params. The MATCH_PARENT values set through them
            // are then replaced by setLayout, which writes width and height into the same
            // attributes.
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(layoutParams);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
