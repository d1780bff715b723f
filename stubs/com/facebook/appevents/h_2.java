// Stand-in for ViewBindings.findChildViewById (view binding's helper; the shrinker filed it under
// this name with the arguments swapped).
package com.facebook.appevents;

import android.view.View;
import android.view.ViewGroup;

public final class h_2 {
    private h_2() {
    }

    /** Finds the child of rootView with the given id, or null. */
    public static View H(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
