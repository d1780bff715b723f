/*
 * A bare Dialog subclass that adds nothing beyond a platform Dialog on the given context.
 */
package app.ads.listener;

import android.app.Dialog;
import android.content.Context;

/**
 * The "loading ad" dialog shown while a full-screen ad loads.
 */
public class LoadingAdDialog extends Dialog {
    public LoadingAdDialog(Context context) {
        super(context);
    }
}
