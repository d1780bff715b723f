// Stand-in for appcompat's MenuBuilder under another name; extends the served MenuBuilder.
package app.callbacks2;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class OptionsMenu extends MenuBuilder {
    public OptionsMenu(Context context) {
        super(context);
    }
}
