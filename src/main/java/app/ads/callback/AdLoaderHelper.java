/*
 * Acts as a singleton front for ad work, and also as plain view and permission holders built
 * through the extra constructors. For native ads, loadNativeAd feeds an AdLoader whose ad and
 * events go to NativeAdRelay and NativeAdListener; the caller later passes the resulting
 * LoadResult to populateNativeAd. For interstitials, showInterstitial needs a holder loaded
 * beforehand, finds the Activity behind the context, routes the full-screen events to an
 * InterstitialCallback and shows the ad. Banners are built fresh on each call inside the screen's
 * banner slot. Every request comes from the shared AdManager singleton's buildAdRequest.
 */
package app.ads.callback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.applinks.b_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.AdManager;
import app.ads.BannerAdListener;
import app.ads.NativeAdListener;
import app.ads.model.InterstitialAdHolder;
import app.ads.model.LoadResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The ad facade the screens call: native ads (load into a LoadResult, then fill a slot),
 * interstitials shown before a navigation, banners. The shrinker merged more roles into this name:
 * the view bindings of the premium dialog and the category row, and a Facebook permissions holder
 * (AdLoaderHelper(13)).
 */
public final class AdLoaderHelper {
    /**
     * Created lazily by getInstance and never reset, so every static entry point shares the same
     * kind-0 object.
     */
    private static AdLoaderHelper instance;

    /**
     * Zero for the singleton and the premium binding; only the category-row constructor stores a
     * caller-supplied value.
     */
    public final int kind;

    // Facebook permissions holder
    public List<String> grantedPermissions;
    public List<String> declinedPermissions;
    public List<String> expiredPermissions;

    // view bindings
    public final Object rootLayout;
    /**
     * These fields are typed as Object so one class can carry either binding. Readers must cast to
     * the view type the matching constructor took, and any field a constructor does not set stays
     * null.
     */
    public final Object closeButton;
    public final Object watchVideoButton;
    public final Object subTitleView;
    public final Object titleView;
    public final Object imageView;

    public AdLoaderHelper(int kind) {
        this.kind = kind;
        this.rootLayout = null;
        this.closeButton = null;
        this.watchVideoButton = null;
        this.subTitleView = null;
        this.titleView = null;
        this.imageView = null;
    }

    /** Binding of the premium dialog (custom_premium_screen). */
    public AdLoaderHelper(ImageView closeButton, LinearLayout watchVideoButton, TextView subTitleView, TextView titleView) {
        this.kind = 0;
        this.rootLayout = null;
        this.closeButton = closeButton;
        this.watchVideoButton = watchVideoButton;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
        this.imageView = null;
    }

    /** Binding of a category row. */
    public AdLoaderHelper(RelativeLayout rootLayout, int kind, ImageView imageView, TextView titleView) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.closeButton = null;
        this.watchVideoButton = null;
        this.subTitleView = null;
        this.titleView = titleView;
        this.imageView = imageView;
    }

    public static synchronized AdLoaderHelper getInstance() {
        // Because the method is synchronized, the null check and the creation are one step, so
        // concurrent first calls still yield one object.
        if (instance == null) {
            instance = new AdLoaderHelper(0);
        }
        return instance;
    }

    /** Consent is settled: the ad layer may request ads. */
    public void loadAds() {
        // Nothing is requested here; the method only sets AdManager's loading flag to false and
        // its loaded flag to true, in that order.
        AdManager adManager = AdManager.getInstance();
        adManager.loading = false;
        adManager.loaded = true;
    }

    // ---- native ads ----

    /**
     * Loads a native ad. The callback gets t(ad) then r(LoadResult) with the layout to show it in,
     * or k(error).
     */
    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, b_2 callback) {
        AdManager adManager = AdManager.getInstance();
        // The layout id goes to the relay along with the callback instead of being kept in this
        // method.
        NativeAdRelay relay = new NativeAdRelay(callback, layoutId);
        // Shared between the native-ad lambda and NativeAdListener. The lambda stores the ad
        // before forwarding it, so the listener holds the very ad that was delivered.
        AtomicReference<NativeAd> currentNativeAd = new AtomicReference<>();
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    currentNativeAd.set(nativeAd);
                    relay.t(nativeAd);
                })
                .withAdListener(new NativeAdListener(adManager, relay, adUnitId, currentNativeAd, activity))
                .build();
        adLoader.loadAd(adManager.buildAdRequest());
    }

    /**
     * loadNative and the static loadAd are aliases; loadAd routes through the singleton.
     */
    public void loadNative(Activity activity, String adUnitId, int layoutId, b_2 callback) {
        loadNativeAd(activity, adUnitId, layoutId, callback);
    }

    public static void loadAd(Activity activity, String adUnitId, int layoutId, b_2 callback) {
        getInstance().loadNativeAd(activity, adUnitId, layoutId, callback);
    }

    /**
     * Fills the slot with the loaded native ad, in the result's layout, and hides the shimmer. A
     * null result (no ad) collapses the slot and its shimmer.
     */
    public static void populateNativeAd(Activity activity, LoadResult result, FrameLayout adFrame, ShimmerFrameLayout shimmer) {
        // Checks both the result and its ad, so a LoadResult whose nativeAd is still null also
        // collapses the slot.
        if (result == null || result.nativeAd == null) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            adFrame.setVisibility(View.GONE);
            return;
        }
        // Inflated with a null parent, so the layout's root params are dropped and the frame
        // supplies defaults when the view is added.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(result.layoutId, null);
        AdManager.populateNativeAdView(result.nativeAd, adView);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        // Clearing first keeps a refresh from stacking a second ad view over the previous one.
        adFrame.removeAllViews();
        adFrame.addView(adView);
        adFrame.setVisibility(View.VISIBLE);
    }

    public static void showNativeAd(Activity activity, LoadResult result, FrameLayout adFrame, ShimmerFrameLayout shimmer) {
        populateNativeAd(activity, result, adFrame, shimmer);
    }

    // ---- interstitials ----

    /**
     * Shows the preloaded interstitial, then goes on: the callback's s() runs once, after the ad
     * is dismissed or fails to show, or at once when no ad is loaded. InterstitialCallback relays
     * the events and loads the next ad into the same wrapper.
     */
    public static void showInterstitial(InterstitialAdHolder ad, Context context, b_2 callback) {
        Activity activity = activityOf(context);
        // If there is no holder, no loaded ad or no Activity behind the context, the ad is skipped
        // and the callback's s() is called directly.
        if (ad == null || ad.interstitialAd == null || activity == null) {
            callback.s();
            return;
        }
        InterstitialCallback relay = new InterstitialCallback(ad, activity, callback);
        InterstitialAd interstitialAd = ad.interstitialAd;
        // The full-screen callback is replaced on every show, so a holder reused across screens
        // reports only to the current caller.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                relay.i();
                com.facebook.appevents.cloudbridge.AdEventLogger.logAdClick(activity, interstitialAd.getAdUnitId());
            }

            @Override
            public void onAdShowedFullScreenContent() {
                relay.p();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // On dismissal s() runs before j(), and on a failed show s() runs before
                // l(adError), so in both paths s() comes first.
                relay.s();
                relay.j();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                relay.s();
                relay.l(adError);
            }
        });
        interstitialAd.show(activity);
    }

    /** As showInterstitial(ad, context, callback); the function runs where s() would. */
    public void showInterstitial(InterstitialAdHolder ad, Activity activity, Function1<? super Integer, Unit> next) {
        // The anonymous b_2 overrides only s(), and the function always receives 0, however the ad
        // ended.
        showInterstitial(ad, activity, new b_2() {
            @Override
            public void s() {
                next.invoke(0);
            }
        });
    }

    public void showInterstitialAd(InterstitialAdHolder ad, Activity activity, b_2 callback) {
        showInterstitial(ad, activity, callback);
    }

    // ---- banners ----

    /**
     * Loads a banner into the screen's banner slot (a banner_slot include: banner_container and
     * its shimmer). A screen without the slot gets no banner.
     */
    public void loadBanner(Activity activity, String adUnitId) {
        // Both views are looked up by id across the whole activity, so the slot may sit in any
        // included layout, and the first match wins.
        FrameLayout container = activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_container_banner);
        if (container == null || shimmer == null) {
            Log.d("AdLoaderHelper", "loadBanner: no banner slot in " + activity.getClass().getSimpleName());
            return;
        }
        AdManager adManager = AdManager.getInstance();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        // A new AdView is made on each call, and BannerAdListener gets the shimmer and the
        // container along with it.
        adView.setAdListener(new BannerAdListener(adManager, shimmer, container, adView, adUnitId));
        container.removeAllViews();
        container.addView(adView);
        // The shimmer starts before loadAd, so a placeholder is visible while the request is in
        // flight.
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        adView.loadAd(adManager.buildAdRequest());
    }

    private static Activity activityOf(Context context) {
        // Walks down base contexts until an Activity appears. A context that is not a wrapper,
        // such as a plain Application, ends the loop with null. For example, a ContextThemeWrapper
        // around an Activity yields that Activity after one step.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
