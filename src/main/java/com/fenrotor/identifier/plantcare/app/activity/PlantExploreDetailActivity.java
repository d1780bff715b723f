/*
 * Shows one explore article passed as a Serializable under the blog extra. onCreate checks each
 * required child view and stores the ones it uses in an ExploreDetailBinding. It then either
 * requests a native ad into the ad container or hides the container and its shimmer, depending on
 * native_explore_info. With an article present it fills title, category, minutes, image and HTML
 * content; without one, those views keep what the layout gives them. onResume sets an app-open
 * manager flag from app_resume_ad.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import details.ExploreDetailBinding;

import app.admob.AppPreferences;

import app.ads.callback.AdLoaderHelper;
import app.ads.callback.InterstitialCallback;

import androidx.core.text.HtmlCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import app.listeners.InsetsPaddingListener;

import com.ads.qtonz.admob.AppOpenManager;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrotor.identifier.plantcare.app.model.ExploreModel;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;


import app.callbacks2.CompositeCallback;

public class PlantExploreDetailActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled field by field in onCreate after every lookup succeeds; the rest of onCreate reads
     * views through it.
     */
    public ExploreDetailBinding binding;

    /**
     * Exiting through the base class hook just finishes this activity.
     */
    @Override
    public final void exitActivity() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached; it is attached through setContentView only after all lookups pass.
        View view = getLayoutInflater().inflate(2131558438, null, false);
        // Look up the required views; the id of the first missing one is reported below.
        int viewId = 2131362043;
        // The CardView is required but never kept. The same holds for the LinearLayout,
        // RelativeLayout and TextView checked later without a local.
        if ((CardView) ViewBindings.findChildViewById(view, 2131362043) != null) {
            viewId = 2131362167;
            View shimmerView = ViewBindings.findChildViewById(view, 2131362167);
            if (shimmerView != null) {
                CompositeCallback shimmerBinding = CompositeCallback.bind(shimmerView);
                viewId = 2131362179;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131362179);
                if (backButton != null) {
                    viewId = 2131362180;
                    ImageView blogImage = (ImageView) ViewBindings.findChildViewById(view, 2131362180);
                    if (blogImage != null) {
                        viewId = 2131362239;
                        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362239);
                        if (adContainer != null) {
                            viewId = 2131362274;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362274) != null) {
                                viewId = 2131362660;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362660) != null) {
                                    viewId = 2131362819;
                                    TextView categoryText = (TextView) ViewBindings.findChildViewById(view, 2131362819);
                                    if (categoryText != null) {
                                        viewId = 2131362820;
                                        TextView contentText = (TextView) ViewBindings.findChildViewById(view, 2131362820);
                                        if (contentText != null) {
                                            viewId = 2131362821;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362821);
                                            if (titleText != null) {
                                                viewId = 2131362825;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362825) != null) {
                                                    viewId = 2131362918;
                                                    TextView minutesText = (TextView) ViewBindings.findChildViewById(view, 2131362918);
                                                    if (minutesText != null) {
                                                        // The inflated view is the root, so the layout's top
                                                        // element must be a RelativeLayout or this cast
                                                        // throws ClassCastException.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        // Only nine fields are filled below; the four
                                                        // checked-only views are not stored, so code that
                                                        // needs them must look them up again.
                                                        ExploreDetailBinding exploreDetailBinding = new ExploreDetailBinding();
                                                        exploreDetailBinding.root = root;
                                                        exploreDetailBinding.shimmerBinding = shimmerBinding;
                                                        exploreDetailBinding.backButton = backButton;
                                                        exploreDetailBinding.blogImage = blogImage;
                                                        exploreDetailBinding.adContainer = adContainer;
                                                        exploreDetailBinding.categoryText = categoryText;
                                                        exploreDetailBinding.contentText = contentText;
                                                        exploreDetailBinding.titleText = titleText;
                                                        exploreDetailBinding.minutesText = minutesText;
                                                        this.binding = exploreDetailBinding;
                                                        setContentView(root);
                                                        MyApplication.applyStatusBarStyle(this);
                                                        // Only the exact string "1" enables the ad, and a
                                                        // missing key reads as "0", so the ad stays off
                                                        // until the preference is written.
                                                        if (AppPreferences.getInstance(this).sharedPreferences.getString("native_explore_info", "0").equals("1")) {
                                                            FrameLayout frameLayout = (FrameLayout) this.binding.adContainer;
                                                            // The shimmer view comes from the target of the
                                                            // CompositeCallback that wraps the shimmer include.
                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((CompositeCallback) this.binding.shimmerBinding).target;
                                                            // The container is made visible before the request
                                                            // starts, and both the container and the shimmer are
                                                            // handed to the callback.
                                                            frameLayout.setVisibility(View.VISIBLE);
                                                            // The ad is requested with
                                                            // MyApplication.nativeExploreInfoId, and the
                                                            // InterstitialCallback is given this activity, the
                                                            // container and the shimmer.
                                                            AdLoaderHelper.getInstance().loadNativeAd(this, MyApplication.nativeExploreInfoId, 2131558655, new InterstitialCallback(this, frameLayout, shimmerFrameLayout, 2));
                                                        } else {
                                                            ((FrameLayout) this.binding.adContainer).setVisibility(View.GONE);
                                                            ((ShimmerFrameLayout) ((CompositeCallback) this.binding.shimmerBinding).target).setVisibility(View.GONE);
                                                        }
                                                        // getSerializableExtra yields null when the extra is
                                                        // missing, and the cast throws ClassCastException if
                                                        // another type was stored under blog.
                                                        ExploreModel exploreModel = (ExploreModel) getIntent().getSerializableExtra("blog");
                                                        if (exploreModel != null) {
                                                            ((TextView) this.binding.titleText).setText(exploreModel.getTitle());
                                                            ((TextView) this.binding.categoryText).setText(exploreModel.getCategory());
                                                            ((TextView) this.binding.minutesText).setText(exploreModel.getMinutes());
                                                            // Image loading is wrapped so an exception while
                                                            // building or starting the Glide request is only
                                                            // printed. Title, category and minutes are already
                                                            // set, and the HTML content is still set afterwards.
                                                            try {
                                                                ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.b(this).c(this).j(exploreModel.getImageURL()).b()).x((ImageView) this.binding.blogImage);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            ((TextView) this.binding.contentText).setText(HtmlCompat.fromHtml(exploreModel.getContent(), 0));
                                                        }
                                                        ((ImageView) this.binding.backButton).setOnClickListener(new com.applovin.mediation.nativeAds.ClickSwitchMap(this, 8));
                                                        // The back button's click listener and the root's
                                                        // insets listener are set whether or not an article
                                                        // arrived.
                                                        RelativeLayout rootLayout = (RelativeLayout) this.binding.root;
                                                        InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(6);
                                                        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsPaddingListener);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName converts the id held in viewId
        // into a readable name for the exception.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(s);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Evaluated on each resume so a changed preference applies. Any value other than "1",
        // including the "0" default, gives false.
        if (AppPreferences.getInstance(this).sharedPreferences.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.g().l = true;
        } else {
            AppOpenManager.g().l = false;
        }
    }
}
