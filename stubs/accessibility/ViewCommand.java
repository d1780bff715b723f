// Stand-in for androidx.core's AccessibilityViewCommand (perform(view)).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
