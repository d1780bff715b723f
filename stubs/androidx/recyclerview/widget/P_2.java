// Stand-in for RecyclerView.LayoutManager's statics under its obfuscated name (D = getPosition of a child view); reads the served RecyclerView's layout params.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class P_2 {
    public static int D(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
