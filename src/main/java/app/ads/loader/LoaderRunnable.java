/*
 * Runs the static b method of the IronSource banner, interstitial or rewarded ad loader with the
 * stored listener, choosing the loader by kind.
 */
package app.ads.loader;

import com.ironsource.fm;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class LoaderRunnable implements Runnable {
   public final fm listener;
   public final int kind;

   public LoaderRunnable(fm listener, int kind) {
      super();
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final void run() {
      // 0 selects banner and 1 selects interstitial. Any other value, negatives included, falls
      // through to rewarded.
      switch(this.kind) {
      case 0:
         BannerAdLoader.b(this.listener);
         return;
      case 1:
         InterstitialAdLoader.b(this.listener);
         return;
      default:
         RewardedAdLoader.b(this.listener);
      }
   }
}
