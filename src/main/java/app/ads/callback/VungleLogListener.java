/*
 * Logs whether the Vungle SDK initialized or failed, at debug level under the "QtonzAd" tag.
 */
package app.ads.callback;

import android.util.Log;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

public final class VungleLogListener implements InitializationListener {
   @Override
   public final void onError(VungleError error) {
      // The error message follows "onError():" directly, with no space between them.
      StringBuilder message = new StringBuilder().append("onError():").append(error.getErrorMessage());
      Log.d("QtonzAd", message.toString());
   }

   @Override
   public final void onSuccess() {
      Log.d("QtonzAd", "Vungle SDK init onSuccess()");
   }
}
