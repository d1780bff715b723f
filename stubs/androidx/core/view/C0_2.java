// Stand-in for AndroidX's WindowInsetsControllerCompat under an obfuscated name (a = its Impl, an A0_2); hands on to the served WindowInsetsControllerCompat.
package androidx.core.view;

import android.view.View;

public final class C0_2 {
    public final A0_2 a;

    public C0_2(A0_2 impl) {
        this.a = impl;
    }

    /** ViewCompat.getWindowInsetsController(view), as Z_2.g gives it. */
    @SuppressWarnings("deprecation")
    public static C0_2 from(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new C0_2(new A0_2(controller));
    }
}
