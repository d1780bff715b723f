/*
 * Shows diagnose subcategories as tabs over a ViewPager2, and each page is a PageListFragment
 * holding that subcategory's pages. onCreate checks every required child view, builds the binding,
 * and starts a category-detail request whose callback receives this activity and the
 * selected_position_category extra. No tab exists yet when onCreate returns.
 * updateDiagnoseVisibility reads the DiagnoseData JSON cached in preferences and either builds the
 * tabs through setupTabs or hides the tab strip and pager. onResume sets an app-open manager flag
 * from the app_resume_ad preference.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import app.ui.PageListFragment;
import app.ui.ShimmerLoadingObserver;

import callback.DiagnoseCategoryCallback;

import tabs.SubCategoryTabStrategy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.admob.AppPreferences;
import app.listeners.InsetsPaddingListener;

import com.ads.qtonz.admob.AppOpenManager;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.internal.common.a_2;
import com.google.gson.Gson;
import com.fenrotor.identifier.plantcare.app.apiService.ApiService;
import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData;
import com.fenrotor.identifier.plantcare.app.model.ResponseData;
import com.fenrotor.identifier.plantcare.app.model.SubCategoryData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import selection.TabSelectionListener;

import app.callbacks2.CompositeCallback;

import app.adapter2.TabPagerAdapter;

import app.network.ApiClient;

public class PlantDiagnoseSeenAllDataActivity extends BaseActivity {

    /**
     * Used when the intent carries no selected_position_category extra, so position 0 is passed
     * on.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate only after all lookups succeed. updateDiagnoseVisibility and setupTabs
     * cast its fields to view types, so they need onCreate to have finished first.
     */
    public a_2 binding;

    @Override
    public final void exitActivity() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; it becomes the content only through
        // setContentView after every lookup passes.
        View view = getLayoutInflater().inflate(2131558436, null, false);
        // Look up the required views; the id of the first missing one is reported below.
        int viewId = 2131362167;
        View shimmerView = ViewBindings.findChildViewById(view, 2131362167);
        if (shimmerView != null) {
            CompositeCallback shimmerBinding = CompositeCallback.bind(shimmerView);
            viewId = 2131362179;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131362179);
            if (backButton != null) {
                viewId = 2131362239;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362239);
                if (adContainer != null) {
                    viewId = 2131362265;
                    LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362265);
                    if (emptyLayout != null) {
                        viewId = 2131362274;
                        // This view, like the two checked later without a local, only has to
                        // exist; it is not handed to the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362274) != null) {
                            // The inflated view is itself the root, so the layout's top element
                            // must be a RelativeLayout or this cast throws ClassCastException.
                            RelativeLayout root = (RelativeLayout) view;
                            viewId = 2131362660;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362660) != null) {
                                viewId = 2131362753;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362753);
                                if (tabLayout != null) {
                                    viewId = 2131362834;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362834);
                                    if (titleText != null) {
                                        viewId = 2131362921;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362921) != null) {
                                            viewId = 2131362944;
                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362944);
                                            if (viewPager != null) {
                                                this.binding = new a_2(root, shimmerBinding, backButton, adContainer,
                                                        emptyLayout, tabLayout, titleText, viewPager);
                                                setContentView(root);
                                                MyApplication.applyStatusBarStyle(this);
                                                // Runs on each onCreate, so a recreated activity
                                                // logs the load event again; the bundle carries no
                                                // parameters.
                                                MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_DiagnoseSeenAllDataActivity");
                                                int selected_position_category = getIntent().getIntExtra("selected_position_category", DEFAULT_INDEX);
                                                // The call is enqueued rather than run inline, so
                                                // onCreate goes on without waiting for the response.
                                                // The tab position reaches the callback exactly as
                                                // read, with no range check.
                                                ApiClient.getClient(this).create(ApiService.class).getCategoryDetail(ApiClient.BASE_URL).enqueue(new DiagnoseCategoryCallback(this, selected_position_category, 14));
                                                ((ImageView) this.binding.c).setOnClickListener(new com.applovin.mediation.nativeAds.ClickSwitchMap(this, 6));

                                                MyApplication.loginState.observe(this, new ShimmerLoadingObserver(this, 3));

                                                RelativeLayout rootLayout = (RelativeLayout) this.binding.a;
                                                InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(4);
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
        // Only reached when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message, and itself throws Resources.NotFoundException for an
        // unknown id.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static entry that takes the activity as a parameter and needs its binding set. A null string
     * under key DiagnoseData, in the private file of the same name, means nothing is cached: the
     * LinearLayout at binding.e is shown and the tab strip and pager are hidden. Otherwise the
     * tabs are built before the visibility swap, and malformed JSON makes Gson throw
     * JsonSyntaxException before any view changes.
     */
    public static void updateDiagnoseVisibility(PlantDiagnoseSeenAllDataActivity plantDiagnoseSeenAllDataActivity, int selectedTab) {
        String json = plantDiagnoseSeenAllDataActivity.getSharedPreferences("DiagnoseData", Context.MODE_PRIVATE).getString("DiagnoseData", null);
        if (json != null) {
            // For example, cached JSON with three subcategories and selectedTab 1 gives three
            // pages with the second one current.
            plantDiagnoseSeenAllDataActivity.setupTabs(selectedTab, new Gson().fromJson(json, CategoryResponseData.class));
            ((LinearLayout) plantDiagnoseSeenAllDataActivity.binding.e).setVisibility(View.GONE);
            ((TabLayout) plantDiagnoseSeenAllDataActivity.binding.f).setVisibility(View.VISIBLE);
            ((ViewPager2) plantDiagnoseSeenAllDataActivity.binding.h).setVisibility(View.VISIBLE);
            return;
        }
        ((LinearLayout) plantDiagnoseSeenAllDataActivity.binding.e).setVisibility(View.VISIBLE);
        ((TabLayout) plantDiagnoseSeenAllDataActivity.binding.f).setVisibility(View.GONE);
        ((ViewPager2) plantDiagnoseSeenAllDataActivity.binding.h).setVisibility(View.GONE);
    }

    /**
     * Adds one tab per subcategory, in list order, and selects the tab at selectedTab. A null subcategory list
     * throws in the loop. An empty list leaves a pager with no pages.
     */
    public final void setupTabs(int selectedTab, CategoryResponseData categoryResponseData) {
        // responseData is used without a null check, so JSON lacking that object fails on the next
        // line.
        ResponseData responseData = categoryResponseData.getResponseData();
        ((TextView) this.binding.g).setText(responseData.getTitle());
        List<SubCategoryData> subcategories = responseData.getSubcategories();
        // fragmentList and titleList are filled together in the loop, so index i of each refers to
        // the same subcategory.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);
        for (SubCategoryData next : subcategories) {
            List pages = next.getPages();
            PageListFragment pageListFragment = new PageListFragment();
            Bundle bundle = new Bundle();
            // The list is copied into an ArrayList because putSerializable takes a Serializable; a
            // null pages list makes that constructor throw NullPointerException.
            bundle.putSerializable("pages", new ArrayList(pages));
            pageListFragment.setArguments(bundle);
            String title = next.getTitle();
            tabPagerAdapter.fragmentList.add(pageListFragment);
            tabPagerAdapter.titleList.add(title);
        }
        ((ViewPager2) this.binding.h).setAdapter(tabPagerAdapter);
        // attach must come after setAdapter, since TabLayoutMediator requires the pager to already
        // have an adapter and then creates one tab per page. After it the pager jumps to
        // selectedTab without animation, and a tab selection listener is added last.
        new com.google.android.material.tabs.TabLayoutMediator((TabLayout) this.binding.f, (ViewPager2) this.binding.h, new SubCategoryTabStrategy(selectedTab, this, subcategories)).attach();
        ((ViewPager2) this.binding.h).setCurrentItem(selectedTab, false);
        ((TabLayout) this.binding.f).addOnTabSelectedListener(new TabSelectionListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on each resume so a changed app_resume_ad value takes effect. Only the exact
        // string "1" gives true, and a missing key defaults to "0".
        if (AppPreferences.getInstance(this).sharedPreferences.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.g().l = true;
        } else {
            AppOpenManager.g().l = false;
        }
    }
}
