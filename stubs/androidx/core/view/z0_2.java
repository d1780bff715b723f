// Stand-in for androidx.core's WindowInsetsCompat under its obfuscated name; hands on to the served class.
package androidx.core.view;

public class z0_2 extends WindowInsetsCompat {
    public z0_2(WindowInsetsCompat insets) {
        super(insets);
    }
}
