/*
 * Logs the result of an AppsFlyer launch request at debug level under the "AppsFlyerLib" tag, with
 * one message for success and one for error.
 */
package app.ads.callback;

import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public final class AppsFlyerLogListener implements AppsFlyerRequestListener {
   @Override
   public final void onError(int iError, String errorDesc) {
      StringBuilder msgBuilder = new StringBuilder();
      // The code goes on the first line and the description on the second, e.g. "Error code:
      // 7\nError description: x".
      String errorMsg = msgBuilder.append("Error code: ").append(iError).append("\nError description: ").append(errorDesc).toString();
      String message = "Launch failed to be sent:\n" + errorMsg;
      Log.d("AppsFlyerLib", message);
   }

   @Override
   public final void onSuccess() {
      Log.d("AppsFlyerLib", "Launch sent successfully, got 200 response code from server");
   }
}
