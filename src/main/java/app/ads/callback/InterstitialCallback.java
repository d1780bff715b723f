/*
 * Reports ad events through a single class whose behaviour depends on kind, which each constructor
 * sets. The three-argument constructor always builds kind 0. Each of its event overrides logs
 * under "showintersialClickCount" and forwards to target. After j (logged as onAdClosed) or l
 * (logged as onAdFailedToShow), it asks AdManager to load a new interstitial and passes a
 * LoadCallbackRelay, which writes the loaded ad back into host. The four-argument constructor
 * builds kinds 1-5, for which only r does anything. A kind outside 0-5 turns every override into a
 * no-op.
 */
package app.ads.callback;

import app.ads.AdManager;
import app.ads.model.InterstitialAdHolder;
import app.ads.model.LoadResult;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.applinks.b_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantExploreDetailActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantFullDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantsIdentifyDetailActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantFullDetailsActivity;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

// Kind 0 relays interstitial events and reloads the ad; kinds 1-5 show a native ad on a details screen.
public final class InterstitialCallback extends b_2 {
   /**
    * Set once in the constructor and never changed. Every overridden method switches on it.
    */
   public final int kind;
   /**
    * Holds the Context for kind 0, which the reload uses, and the ShimmerFrameLayout for kinds
    * 1-5, which is passed to populateNativeAd.
    */
   public final Object view;
   /**
    * Holds the InterstitialAdHolder for kind 0; its current ad gives the reload's ad unit id, and
    * it receives the reloaded ad through LoadCallbackRelay. Holds the details activity for kinds
    * 1-5.
    */
   public final Object host;
   /**
    * Holds the b_2 that receives forwarded events for kind 0, and the FrameLayout that the native
    * ad is placed in for kinds 1-5.
    */
   public final Object target;

   private final void handleShowErrorA(AdError airError) {
   }

   private final void handleShowErrorB(AdError airError) {
   }

   private final void handleShowErrorC(AdError airError) {
   }

   private final void handleShowErrorD(AdError airError) {
   }

   private final void handleLoadErrorU(LoadAdError adError) {
   }

   private final void handleLoadErrorV(LoadAdError adError) {
   }

   private final void handleLoadErrorW(LoadAdError adError) {
   }

   private final void handleLoadErrorX(LoadAdError adError) {
   }

   private final void handleLoadErrorY(LoadAdError adError) {
   }

   private final void handleShowErrorZ(AdError airError) {
   }

   /**
    * For kind 0, host must already hold an interstitial ad, because j and l read its ad unit id
    * before reloading.
    */
   public InterstitialCallback(InterstitialAdHolder host, Context context, b_2 target) {
        super();
        this.kind = 0;
        this.target = target;
        this.view = context;
        this.host = host;
    }

   @Override
   public void i() {
      switch(this.kind) {
      case 0:
         b_2 callback = (b_2)this.target;
         callback.i();
         Log.e("showintersialClickCount", "onAdClicked");
         break;
      case 1:
         return;
      case 2:
         return;
      case 3:
         return;
      case 4:
         return;
      case 5:
         return;
      }

   }

   @Override
   public void j() {
      switch(this.kind) {
      case 0:
         Log.e("showintersialClickCount", "onAdClosed");
         ((b_2)this.target).j();
         // Target learns of the close before the new load is requested.
         AdManager adManager = AdManager.getInstance();
         // The id comes from the ad that was just closed, so the replacement is loaded for the
         // same unit. The relay then overwrites host's ad with the new one.
         String adUnitId = ((InterstitialAdHolder)this.host).interstitialAd.getAdUnitId();
         // Relay kind 0 also clears the holder's ad and marks it AD_LOAD_FAIL if the reload fails.
         LoadCallbackRelay relay = new LoadCallbackRelay(this, 0);
         adManager.loadInterstitial((Context)this.view, adUnitId, relay);
         break;
      case 1:
         return;
      case 2:
         return;
      case 3:
         return;
      case 4:
         return;
      case 5:
         return;
      }

   }

   @Override
   public void k(LoadAdError admobError) {
      switch(this.kind) {
      case 0:
         return;
      case 1:
         return;
      case 2:
         return;
      case 3:
         return;
      case 4:
         return;
      case 5:
         return;
      }
   }

   @Override
   public final void l(AdError airError) {
      switch(this.kind) {
      case 0:
         ((b_2)this.target).l(airError);
         Log.e("showintersialClickCount", "onAdFailedToShow");
         AdManager adManager = AdManager.getInstance();
         String adUnitId = ((InterstitialAdHolder)this.host).interstitialAd.getAdUnitId();
         // Relay kind 1 differs from the close path: a failed load only forwards the error, and
         // the holder's old ad and status stay as they were.
         LoadCallbackRelay relay = new LoadCallbackRelay(this, 1);
         adManager.loadInterstitial((Context)this.view, adUnitId, relay);
         break;
      case 1:
         return;
      case 2:
         return;
      case 3:
         return;
      case 4:
         return;
      case 5:
         return;
      }

   }

   @Override
   public void p() {
      switch(this.kind) {
      case 0:
         b_2 callback = (b_2)this.target;
         callback.p();
         Log.e("showintersialClickCount", "onInterstitialShow");
         break;
      case 1:
         return;
      case 2:
         return;
      case 3:
         return;
      case 4:
         return;
      case 5:
         return;
      }

   }

   @Override
   public void r(LoadResult result) {
      // Each of kinds 1-5 casts host to its own activity class, so the kind must match the
      // activity passed in, or the cast throws ClassCastException. Kind 0 ignores load results.
      switch(this.kind) {
      case 0:
         return;
      case 1:
         AdLoaderHelper.getInstance().getClass();
         AdLoaderHelper.populateNativeAd((PlantDiagnoseDetailsActivity)this.host, result, (FrameLayout)this.target, (ShimmerFrameLayout)this.view);
         break;
      case 2:
         AdLoaderHelper.getInstance().getClass();
         AdLoaderHelper.populateNativeAd((PlantExploreDetailActivity)this.host, result, (FrameLayout)this.target, (ShimmerFrameLayout)this.view);
         break;
      case 3:
         AdLoaderHelper.getInstance().getClass();
         AdLoaderHelper.populateNativeAd((PlantFullDetailsActivity)this.host, result, (FrameLayout)this.target, (ShimmerFrameLayout)this.view);
         break;
      case 4:
         AdLoaderHelper.getInstance().getClass();
         AdLoaderHelper.populateNativeAd((PlantsIdentifyDetailActivity)this.host, result, (FrameLayout)this.target, (ShimmerFrameLayout)this.view);
         break;
      case 5:
         AdLoaderHelper.getInstance().getClass();
         AdLoaderHelper.populateNativeAd((PopularPlantFullDetailsActivity)this.host, result, (FrameLayout)this.target, (ShimmerFrameLayout)this.view);
      }

   }

   @Override
   public void s() {
      switch(this.kind) {
      case 0:
         Log.e("showintersialClickCount", "onNextAction");
         ((b_2)this.target).s();
         break;
      case 1:
         return;
      case 2:
         return;
      case 3:
         return;
      case 4:
         return;
      case 5:
         return;
      }

   }
   /**
    * The kind should be 1-5 and must match the activity's class, as r requires. The frame becomes
    * target and the shimmer becomes view.
    */
   public InterstitialCallback(BaseActivity activity, FrameLayout adFrame, ShimmerFrameLayout shimmer, int kind) {
      super();
      this.kind = kind;
      this.host = activity;
      this.target = adFrame;
      this.view = shimmer;
   }
}
