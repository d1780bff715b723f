// Stand-in for appcompat's MenuBuilder.Callback under another name (item selected, menu mode changed).
package app.callbacks2;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onItemSelected(OptionsMenu menu, MenuItem item);

    void onMenuChanged(OptionsMenu menu);
}
