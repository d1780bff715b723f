// Stand-in for AndroidX's ContextCompat under its obfuscated name; the served ContextCompat's statics (getColor, getColorStateList, checkSelfPermission) are inherited.
package B;

import androidx.core.content.ContextCompat;

public class h_2 extends ContextCompat {
    protected h_2() {
    }
}
