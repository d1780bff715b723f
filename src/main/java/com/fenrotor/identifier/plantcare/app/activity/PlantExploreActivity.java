/*
 * Lists explore articles under a horizontal row of blog categories. onCreate checks the required
 * child views and copies the items of the shared PlantsExploreResourceManager.exploreModels into
 * blogList. It then sets up the category row and the article list, and each gets an adapter only
 * when that shared list is non-null and non-empty. The category adapter and the article adapter
 * each receive their own click handler built from this activity. openDetail starts
 * PlantExploreDetailActivity with selectedBlog as the blog extra.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import app.listeners.InsetsPaddingListener;
import app.admob.AppPreferences;
import app.ui.ShimmerLoadingObserver;

import containers.ComponentContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.admob.AppOpenManager;
import androidx.viewbinding.ViewBindings;
import com.fenrotor.identifier.plantcare.app.helper.PlantsExploreResourceManager;
import com.fenrotor.identifier.plantcare.app.model.ExploreModel;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;
import com.unity3d.ads.adplayer.a_2;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.CompositeCallback;

import app.adapter2.LanguageAdapter;
import app.adapter2.MultiTypeAdapter;

public class PlantExploreActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate once all lookups succeed. setupExploreList reads its RecyclerViews, so
     * it must run after that point.
     */
    public ComponentContainer binding;
    /**
     * Not assigned anywhere in this class. openDetail sends whatever it holds, and the detail
     * screen leaves its text fields untouched when that value is null.
     */
    public ExploreModel selectedBlog;
    /**
     * This activity's own list, which the article adapter is given. Filled in onCreate; a tap on a
     * category chip (F0.ViewClickListener) refills it with that category's articles.
     */
    public ArrayList<ExploreModel> blogList = new ArrayList<>();

    @Override
    public final void exitActivity() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached; the root is attached only after every required view is confirmed.
        View view = getLayoutInflater().inflate(2131558437, null, false);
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
                    viewId = 2131362274;
                    // This LinearLayout and the RelativeLayout checked next are only required to
                    // exist and are not kept.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362274) != null) {
                        // The top element of the layout must be a RelativeLayout, or this cast
                        // throws ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        viewId = 2131362660;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362660) != null) {
                            viewId = 2131362671;
                            RecyclerView categoryRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362671);
                            if (categoryRecycler != null) {
                                viewId = 2131362672;
                                RecyclerView blogRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362672);
                                if (blogRecycler != null) {
                                    this.binding = new ComponentContainer(root, shimmerBinding, backButton, adContainer,
                                            categoryRecycler, blogRecycler);
                                    setContentView(root);
                                    MyApplication.applyStatusBarStyle(this);
                                    // Copies the items into this activity's own list, so later
                                    // changes to blogList do not alter the shared exploreModels
                                    // list.
                                    this.blogList.addAll(PlantsExploreResourceManager.exploreModels);
                                    MyApplication.exploreState.observe(this, new ShimmerLoadingObserver(this, 4));
                                    ((RecyclerView) this.binding.categoryRecycler).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                    ((RecyclerView) this.binding.categoryRecycler).setHasFixedSize(false);
                                    ((RecyclerView) this.binding.categoryRecycler).setNestedScrollingEnabled(false);
                                    ArrayList<ExploreModel> exploreModels = PlantsExploreResourceManager.exploreModels;
                                    // Without shared data the category RecyclerView gets no
                                    // adapter and shows nothing.
                                    if (exploreModels != null && !exploreModels.isEmpty()) {
                                        RecyclerView recyclerView = (RecyclerView) this.binding.categoryRecycler;
                                        // The category names come from a fresh ExploreModel, not
                                        // from the loaded articles, so they do not depend on what
                                        // exploreModels contains.
                                        List<String> blogCategories = new ExploreModel().getBlogCategories();
                                        a_2 clickHandler = new a_2(this, 10);
                                        LanguageAdapter languageAdapter = new LanguageAdapter();
                                        // The adapter's fields are set directly after
                                        // construction, and the first category starts selected.
                                        languageAdapter.selectedPosition = 0;
                                        languageAdapter.context = this;
                                        languageAdapter.languageModels = blogCategories;
                                        languageAdapter.languageListener = clickHandler;
                                        recyclerView.setAdapter(languageAdapter);
                                    }
                                    // Called after blogList is filled, since the article adapter
                                    // is built over that list.
                                    setupExploreList();
                                    ((ImageView) this.binding.backButton).setOnClickListener(new com.applovin.mediation.nativeAds.ClickSwitchMap(this, 7));
                                    RelativeLayout rootLayout = (RelativeLayout) this.binding.root;
                                    InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(5);
                                    ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsPaddingListener);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the numeric id is turned into its resource
        // name for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(s);
    }

    /**
     * Configures the vertical article list, then attaches a MultiTypeAdapter over blogList only
     * when the shared list has items; with none, the list keeps no adapter. Calling it again
     * replaces the adapter with a new one.
     */
    public final void setupExploreList() {
        ((RecyclerView) this.binding.blogRecycler).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) this.binding.blogRecycler).setHasFixedSize(false);
        ((RecyclerView) this.binding.blogRecycler).setNestedScrollingEnabled(false);
        ArrayList<ExploreModel> exploreModels = PlantsExploreResourceManager.exploreModels;
        if (exploreModels != null && !exploreModels.isEmpty()) {
            ((RecyclerView) this.binding.blogRecycler).setAdapter(new MultiTypeAdapter(new a_2(this, 10), this.blogList, 2));
        }
    }

    /**
     * Logs explore_details_click, then starts the detail screen with selectedBlog under the blog
     * key. PlantExploreDetailActivity reads that same key back with getSerializableExtra.
     */
    public final void openDetail() {
        MyApplication.instance.logAnalyticsEvent(new Bundle(), "explore_details_click");
        Intent intent = new Intent(this, PlantExploreDetailActivity.class);
        intent.putExtra("blog", this.selectedBlog);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on each resume. Only a stored "1" for app_resume_ad sets the flag true, and an
        // absent key reads as "0".
        if (AppPreferences.getInstance(this).sharedPreferences.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.g().l = true;
        } else {
            AppOpenManager.g().l = false;
        }
    }
}
