// Stand-in for AndroidX's ActivityCompat under its obfuscated name; the served ActivityCompat's statics (requestPermissions) are inherited.
package A;

import androidx.core.app.ActivityCompat;

public class f_2 extends ActivityCompat {
    protected f_2() {
    }
}
