/*
 * Receives the result of an interstitial reload that InterstitialCallback started and writes it
 * into that callback's InterstitialAdHolder before forwarding each event to the callback's target.
 * Kind 0 comes from the reload after a close and kind 1 from the reload after a failed show. Every
 * kind stores a successful load and sets AD_LOADED. l is forwarded unchanged.
 */
package app.ads.callback;

import com.ads.qtonz.ads.wrapper.StatusAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.facebook.applinks.b_2;
import app.ads.model.InterstitialAdHolder;

public final class LoadCallbackRelay extends b_2 {
   public final InterstitialCallback delegate;
   public final int kind;

   /**
    * delegate must be a kind 0 InterstitialCallback, because its host and target are cast to
    * InterstitialAdHolder and b_2.
    */
   public LoadCallbackRelay(InterstitialCallback delegate, int kind) {
      super();
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final void k(LoadAdError error) {
      // Kind 0 drops the host's stored ad and marks its load failed before forwarding, so nothing
      // from the previous ad stays on the host; other kinds only forward.
      switch(this.kind) {
      case 0:
         InterstitialCallback callback = this.delegate;
         InterstitialAdHolder ad = (InterstitialAdHolder)callback.host;
         ad.interstitialAd = null;
         ad.status = StatusAd.AD_LOAD_FAIL;
         ((b_2)callback.target).k(error);
         break;
      default:
         ((b_2)this.delegate.target).k(error);
      }

   }

   @Override
   public final void l(AdError error) {
      switch(this.kind) {
      case 0:
         ((b_2)this.delegate.target).l(error);
         break;
      default:
         ((b_2)this.delegate.target).l(error);
      }

   }

   @Override
   public final void o(InterstitialAd ad) {
      switch(this.kind) {
      case 0:
         InterstitialCallback callback = this.delegate;
         InterstitialAdHolder ad2 = (InterstitialAdHolder)callback.host;
         ad2.interstitialAd = ad;
         ad2.status = StatusAd.AD_LOADED;
         ((b_2)callback.target).o(ad);
         break;
      // Same as kind 0: a successful load after a failed show also replaces the holder's ad.
      default:
         InterstitialCallback callback2 = this.delegate;
         InterstitialAdHolder ad3 = (InterstitialAdHolder)callback2.host;
         ad3.interstitialAd = ad;
         ad3.status = StatusAd.AD_LOADED;
         ((b_2)callback2.target).o(ad);
      }

   }
}
