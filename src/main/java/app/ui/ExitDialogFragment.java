/*
 * Shows a confirmation dialog for leaving the app. onCreateDialog inflates a layout, confirms that
 * every required child view exists, builds the binding and returns a dialog with a transparent
 * window background. onClick then either calls finishAffinity on the host activity or dismisses
 * the dialog. The fragment is the click listener for both buttons, so the binding set in
 * onCreateDialog must exist before any click arrives. onStart dims and sizes the window each time
 * the dialog starts.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import app.alert.AlertDialogBuilder;
import app.alert.AlertDialogParams;
import app.callbacks2.CompositeCallback;
import app.dialog.BaseDialogFragment;
import app.views.ExploreItemBinding;

public class ExitDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public Context context;
    /**
     * Null until onCreateDialog has passed every view check. onClick reads the button ids from it,
     * so clicks depend on that method having run first.
     */
    public ExploreItemBinding binding;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // The view's id is compared against ids read from the binding, not against constants. A
        // view that matches neither button does nothing.
        int id = v.getId();
        if (id == binding.exitButton.getId()) {
            requireActivity().finishAffinity();
        } else if (id == binding.cancelButton.getId()) {
            // getDialog() returns null when no dialog is attached, so dismiss runs only when one
            // exists.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        // Inflated with no parent, so the layout's root layout params are not applied here. The
        // view becomes the builder's content through params.view.
        View inflate = LayoutInflater.from(requireActivity()).inflate(2131558499, null);
        AlertDialogParams params = builder.params;
        params.view = inflate;
        // id always holds the view being looked up at that moment. If a lookup returns null, the
        // exception at the end therefore reports that view's resource name.
        int id = 2131361981;
        AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361981);
        if (button != null) {
            id = 2131361983;
            AppCompatButton button1 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361983);
            if (button1 != null) {
                id = 2131362166;
                View include = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362166);
                if (include != null) {
                    // The included sub-layout is wrapped by CompositeCallback.bind before it is
                    // passed into the binding.
                    CompositeCallback includeBinding = CompositeCallback.bind(include);
                    id = 2131362238;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362238);
                    if (frameLayout != null) {
                        id = 2131362262;
                        // This lookup and the three after it only check that the view is present.
                        // Their views are not stored in the binding.
                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362262) != null) {
                            id = 2131362275;
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362275) != null) {
                                id = 2131362856;
                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362856) != null) {
                                    id = 2131362919;
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362919) != null) {
                                        RelativeLayout root = (RelativeLayout) inflate;
                                        binding = new ExploreItemBinding(button, button1, includeBinding, frameLayout);
                                        MyApplication.reminderState.observe(this, new ShimmerLoadingObserver(this, 0));
                                        // The listeners are attached only after binding is
                                        // assigned, because onClick reads the binding's button
                                        // ids.
                                        binding.cancelButton.setOnClickListener(this);
                                        binding.exitButton.setOnClickListener(this);
                                        Dialog create = builder.create();
                                        create.setCancelable(true);
                                        // A transparent window background lets the inflated
                                        // layout's own shape show instead of the default dialog
                                        // window background.
                                        create.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        return create;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above found nothing. getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Dim amount ranges from 0 to 1. At 0.9, what lies behind the dialog is darkened
            // almost completely.
            dialog.getWindow().setDimAmount(0.9f);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            // The attributes are first set to MATCH_PARENT. setLayout below then replaces width
            // and height with WRAP_CONTENT, so the window ends up sized to its content.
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
