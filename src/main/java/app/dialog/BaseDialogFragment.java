package app.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's own dialogs (exit, capture hint). Each subclass builds its dialog in
 * onCreateDialog.
 */
public class BaseDialogFragment extends DialogFragment {
}
