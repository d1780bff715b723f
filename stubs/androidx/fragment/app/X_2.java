// Stand-in for AndroidX's FragmentManager under its obfuscated name; wraps the activity's served FragmentManager.
package androidx.fragment.app;

public final class X_2 {
    public final FragmentManager a;

    public X_2(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }
}
