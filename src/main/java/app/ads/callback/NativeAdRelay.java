/*
 * Passes i, k and l straight to delegate. Each loaded NativeAd is wrapped in a LoadResult and
 * handed to delegate's r.
 */
package app.ads.callback;

import com.ads.qtonz.ads.wrapper.StatusAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import com.facebook.applinks.b_2;
import app.ads.model.LoadResult;

public final class NativeAdRelay extends b_2 {
   public final int kind;
   public final b_2 delegate;

   public NativeAdRelay(b_2 delegate, int kind) {
      super();
      this.delegate = delegate;
      this.kind = kind;
   }

   @Override
   public final void i() {
      this.delegate.i();
   }

   @Override
   public final void k(LoadAdError admobError) {
      this.delegate.k(admobError);
   }

   @Override
   public final void l(AdError airError) {
      this.delegate.l(airError);
   }

   @Override
   public final void t(NativeAd nativeAd) {
      LoadResult result = new LoadResult(1);
      // kind selects no branch here. It is copied into layoutId so that delegate receives it
      // together with the ad.
      result.layoutId = this.kind;
      result.nativeAd = nativeAd;
      result.status = StatusAd.AD_LOADED;
      this.delegate.r(result);
   }
}
