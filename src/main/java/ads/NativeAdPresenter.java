/*
 * Single-method interface that takes the Activity to act on; implementations supply the behaviour.
 */
package ads;

import android.app.Activity;

/**
 * Something that shows a native ad on a screen.
 */
public interface NativeAdPresenter {
    void a(Activity activity);
}
