// Stand-in for ViewCompat's obfuscated statics: the view map (read only to load the class) and getWindowInsetsController.
package androidx.core.view;

import java.util.WeakHashMap;

public class Z_2 {
    public static WeakHashMap a = new WeakHashMap();

    // ViewCompat.getWindowInsetsController(view)
    public static C0_2 g(android.view.View view) {
        return C0_2.from(view);
    }
}
