/*
 * Provides a mutable four-slot holder plus static helpers. k and inflate build the holder from an
 * inflated layout and fill the slots in layout order. j, e and l work on an activity, a string or
 * the network state and touch no holder. The slots are public and not final, so a caller can fill
 * them after using the empty constructor.
 */
package com.google.firebase.messaging;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks2.CompositeCallback;

import com.fenrotor.identifier.plantcare.app.R;

/**
 * The app's four-slot holder. As a view binding: slide three's page (a root, b button, c shimmer
 * panel, d ad frame), the plant-section row (a root, b heading block, c headings, d title) and the
 * page item and page header rows. As the feedback sender: a push id, b Firestore, c progress
 * dialog, d the "users" reference. Its statics hide the keyboard (j), capitalise (e) and tell
 * whether the device is offline (l).
 */
public final class r_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public r_2() {
    }

    public r_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Inflates and binds the plant-section row: a the root, b the heading block, c its headings,
     * d the title.
     */
    public static r_2 k(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated against its parent without being attached, so it keeps its layout
        // parameters for the list; the root must be a RelativeLayout or the cast throws.
        View view = inflater.inflate(R.layout.item_plant_section, parent, false);
        RelativeLayout block = view.findViewById(R.id.sectionHeadingBlock);
        TextView headings = view.findViewById(R.id.sectionHeadings);
        TextView title = view.findViewById(R.id.sectionTitle);
        return new r_2((RelativeLayout) view, block, headings, title);
    }

    /**
     * Inflates and binds slide three's layout (the onboarding page three): a the root, b the
     * button, c the shimmer panel, d the ad frame.
     */
    public static r_2 inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML are not applied; the root must
        // be a ConstraintLayout for the cast to succeed.
        View view = inflater.inflate(2131558449, null, false);
        AppCompatButton button = view.findViewById(2131361967);
        CompositeCallback panel = CompositeCallback.bind(view.findViewById(2131362167));
        FrameLayout adFrame = view.findViewById(2131362239);
        return new r_2((ConstraintLayout) view, button, panel, adFrame);
    }

    /** Hides the soft keyboard from the activity's focused view. */
    public static void j(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With nothing focused, a new unattached View is used, so the call still has a view to
        // take a window token from.
        if (focused == null) {
            focused = new View(activity);
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    /** The text with its first letter in upper case ("" for null or empty). */
    public static String e(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        char first = text.charAt(0);
        // Only the first character changes: "rose" gives "Rose", "Rose" is returned unchanged, and
        // "rOSE" gives "ROSE".
        return Character.isUpperCase(first) ? text : Character.toUpperCase(first) + text.substring(1);
    }

    /** True when no network is connected. */
    public static boolean l(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network and an active but unconnected network both count as offline.
        return network == null || !network.isConnected();
    }
}
