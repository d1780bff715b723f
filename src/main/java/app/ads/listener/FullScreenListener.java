package app.ads.listener;

import android.app.Dialog;
import android.content.Context;

/**
 * The "loading ad" dialog shown while a full-screen ad loads.
 */
public class FullScreenListener extends Dialog {
    public FullScreenListener(Context context) {
        super(context);
    }
}
