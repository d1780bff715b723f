/*
 * Holds one process-wide ad state object that starts the Mobile Ads SDK, builds consent-aware ad
 * requests, loads interstitials, shows rewarded ads and fills native ad views. initialize must run
 * first, since it stores the context that the consent readers use, and buildAdRequest depends on
 * those readers. loadInterstitial and showRewardedAd both build their requests through
 * buildAdRequest. Consent values are read again from the IAB TCF keys in the app's default shared
 * preferences on every request, so a later consent answer takes effect on the next load.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.applinks.b_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.fenrotor.identifier.plantcare.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ads.listener.AdManagerListener;
import app.ads.listener.LoadingAdDialog;
import app.callbacks2.CompositeCallback;
import app.rewards.RewardCallback;
import app.settings.AdsSettings;

public final class AdManager {
    public static AdManager instance;
    public Context context;
    public LoadingAdDialog loadingAdDialog;
    public AdManagerListener adListener;
    public String mediationKey;
    public int interAllCount;
    public boolean loading, loaded, showing;
    public int clickCount;
    public String adUnitId;
    public boolean userCancelled;
    /**
     * Cached rewarded ad; showRewardedAd shows it when set and starts a load when it is null.
     */
    public RewardedAd rewardedAd;
    
    /**
     * Defaults are applied only when the instance is first created: interAllCount 3, clickCount 0,
     * every flag false. Later calls return the same object and never reset them.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            AdManager.instance = new AdManager();
            AdManager.instance.clickCount = 0;
            AdManager.instance.interAllCount = 3;
            AdManager.instance.loaded = false;
            AdManager.instance.loading = false;
            AdManager.instance.showing = false;
            AdManager.instance.userCancelled = false;
        }
        return AdManager.instance;
    }
    
    /**
     * Registers each asset view by id, then fills each asset in its own try block, so a missing
     * view or asset only skips that asset and the rest are still bound. A null asset hides its
     * view as INVISIBLE, which keeps its layout space, except the icon, which goes GONE.
     */
    public static void populateNativeAdView(final NativeAd nativeAd, final NativeAdView nativeAdView) {
        nativeAdView.setMediaView((MediaView)nativeAdView.findViewById(R.id.n_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.n_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.n_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.n_cta));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.n_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.n_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.n_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.n_store));
        try {
            ((TextView)nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // When media content is null the media view is hidden, and the getVideoController call
            // below then throws inside this same try and is caught, so no video callbacks are
            // attached.
            if (nativeAd.getMediaContent() == null) {
                nativeAdView.getMediaView().setVisibility(View.INVISIBLE);
            }
            else {
                nativeAdView.getMediaView().setVisibility(View.VISIBLE);
                nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }
            final VideoController videoController = nativeAd.getMediaContent().getVideoController();
            if (videoController.hasVideoContent()) {
                videoController.setVideoLifecycleCallbacks(new VideoLifecycleListener());
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        try {
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            }
            else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView)nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
        }
        catch (Exception ex3) {
            ex3.printStackTrace();
        }
        try {
            if (nativeAd.getCallToAction() == null) {
                Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.INVISIBLE);
            }
            else {
                Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
                ((TextView)nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        catch (Exception ex4) {
            ex4.printStackTrace();
        }
        try {
            if (nativeAd.getIcon() == null) {
                Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
            }
            else {
                ((ImageView)nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex5) {
            ex5.printStackTrace();
        }
        try {
            if (nativeAd.getPrice() == null) {
                Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(View.INVISIBLE);
            }
            else {
                Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(View.VISIBLE);
                ((TextView)nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
        }
        catch (Exception ex6) {
            ex6.printStackTrace();
        }
        try {
            if (nativeAd.getStarRating() == null) {
                Objects.requireNonNull(nativeAdView.getStarRatingView()).setVisibility(View.INVISIBLE);
            }
            else {
                ((RatingBar)Objects.requireNonNull(nativeAdView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex7) {
            ex7.printStackTrace();
        }
        try {
            if (nativeAd.getStarRating() == null) {
                nativeAdView.findViewById(R.id.n_rating).setVisibility(View.INVISIBLE);
            }
            else {
                ((TextView)Objects.requireNonNull(nativeAdView.findViewById(R.id.n_rating))).setText("" + nativeAd.getStarRating().floatValue());
                nativeAdView.findViewById(R.id.n_rating).setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex8) {
            ex8.printStackTrace();
        }
        try {
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            }
            else {
                ((TextView)nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex9) {
            ex9.printStackTrace();
        }
        nativeAdView.setNativeAd(nativeAd);
    }
    
    /**
     * Consent extras go only into the AdMob adapter's bundle. With no stored purpose consents the
     * bundle stays empty and the request carries neither key. Example: PurposeConsents "0111" adds
     * npa=1 plus the TC string; "1111" adds only the TC string.
     */
    public final AdRequest buildAdRequest() {
        final Bundle bundle = new Bundle();
        if (!this.getPurposeConsents().isEmpty()) {
            // Purpose 1 consent denied: ask for non-personalized ads
            if (String.valueOf(this.getPurposeConsents().charAt(0)).equals("0")) {
                bundle.putString("npa", "1");
            }
            bundle.putString("IABTCF_TCString", this.getTcString());
        }
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
    }
    
    /**
     * Skips the network load when the count stored under this unit id in setting_admob.pref is 100
     * or more, calling o(null) on the callback at once instead. A missing count reads as 0; a
     * stored 99 still loads, a stored 100 does not.
     */
    public final void loadInterstitial(final Context context, final String s, final b_2 appLinkCallback) {
        AdsSettings.getInstance().getClass();
        if (context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).getInt(s, 0) >= 100) {
            appLinkCallback.o(null);
            return;
        }
        InterstitialAd.load(context, s, this.buildAdRequest(), new InterstitialLoadCallback(this, appLinkCallback, context));
    }
    
    public final void initialize(final Context context, final List<String> list, final String mediationKey) {
        // From API 28 one WebView data directory can't be shared by several processes of an app,
        // so any process whose name differs from the package name, the main process, gets its own
        // suffix; this must happen before any WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String processName = Application.getProcessName();
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        MobileAds.initialize(context, new AdInitListener());
        // Listed devices receive test ads; an empty list marks none.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(list).build());
        this.mediationKey = mediationKey;
        this.context = context;
    }
    
    public final String getPurposeConsents() {
        // Returns the IAB TCF purpose consent string, one character per purpose with '1' for
        // granted, or an empty string when no consent tool has written it.
        return this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", 0).getString("IABTCF_PurposeConsents", "");
    }
    
    /**
     * Returns the stored TC string, or empty when absent; buildAdRequest forwards it only when
     * purpose consents exist.
     */
    public final String getTcString() {
        return this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", 0).getString("IABTCF_TCString", "");
    }
    
    public final void showRewardedAd(final Activity activity, final CompositeCallback obj) {
        AdsSettings.getInstance().getClass();
        // With no cached ad this call shows nothing: it starts a load with the current adUnitId
        // through RewardedLoadListener and reports failure to the caller at once.
        if (this.rewardedAd == null) {
            // Nothing cached yet: start a load and report back to the caller
            final String unitId = this.adUnitId;
            AdsSettings.getInstance().getClass();
            this.adUnitId = unitId;
            AdsSettings.getInstance().getClass();
            RewardedAd.load(activity, unitId, this.buildAdRequest(), new RewardedLoadListener(this, activity));
            obj.showRewardedAdFailure();
        }
        else {
            // The full-screen callback is attached before show so the ad's full-screen events
            // reach FullScreenCallback kind 0 from the start; the listener passed to show receives
            // the earned-reward event.
            this.rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this, 0, activity, obj));
            this.rewardedAd.show(activity, new RewardCallback(obj, 2));
        }
    }
}
