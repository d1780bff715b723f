/*
 * Turns one plant care page into a vertical list of title, description and image rows. onCreate
 * checks the required child views, loads a native ad or hides its container per
 * native_plant_care_details, then reads a PageData from the full_data_passing extra. The key of
 * each entry in every section's content map decides the row type. The rows go to a
 * ShotItemAdapter, and the list is scrolled to the row for the passing_position extra. A missing
 * page, or one without sections, posts a runnable carrying a short message instead of building the
 * list.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import app.admob.AppPreferences;

import app.ads.callback.AdLoaderHelper;
import app.ads.callback.InterstitialCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.admob.AppOpenManager;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.concurrent.e_2;
import com.fenrotor.identifier.plantcare.app.apiView.ItemShotType;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.SectionData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

import strings.StringConcat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.listeners.InsetsPaddingListener;
import app.ui.binding.ListPanelBinding;

import app.callbacks2.CompositeCallback;

import model.PlantShotData;

import app.adapter2.ShotItemAdapter;

public class PlantFullDetailsActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate after all lookups pass, and read by the rest of onCreate.
     */
    public ListPanelBinding binding;
    /**
     * Built only when the page has sections, so it stays null when no page arrives or its sections
     * are null or empty.
     */
    public ArrayList<PlantShotData> contentItems;
    /**
     * Read from the intent in onCreate; each row built from it keeps a reference to this page.
     */
    public PageData pageData;

    @Override
    public final void exitActivity() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached and attached only after every lookup succeeds.
        View view = getLayoutInflater().inflate(2131558439, null, false);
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
                    // This LinearLayout, and the RelativeLayout and TextView checked later, are
                    // only required to exist and are not kept.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362274) != null) {
                        // The top element of the layout must be a RelativeLayout, else this cast
                        // throws ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        viewId = 2131362660;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362660) != null) {
                            viewId = 2131362669;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362669);
                            if (recyclerView != null) {
                                viewId = 2131362871;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362871) != null) {
                                    this.binding = new ListPanelBinding(root, shimmerBinding, backButton, adContainer, recyclerView);
                                    setContentView(root);
                                    MyApplication.applyStatusBarStyle(this);
                                    MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_PlantFullDetailsActivity");
                                    // The default here is "1", so the ad is loaded when the
                                    // preference was never written. Any other stored value hides
                                    // the container and shimmer.
                                    if (AppPreferences.getInstance(this).sharedPreferences.getString("native_plant_care_details", "1").equals("1")) {
                                        FrameLayout frameLayout = this.binding.contentFrame;
                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.binding.panelBinding.target;
                                        frameLayout.setVisibility(View.VISIBLE);
                                        AdLoaderHelper.getInstance().loadNativeAd(this, MyApplication.nativePlantCareDetailsId, 2131558655, new InterstitialCallback(this, frameLayout, shimmerFrameLayout, 3));
                                    } else {
                                        this.binding.contentFrame.setVisibility(View.GONE);
                                        ((ShimmerFrameLayout) this.binding.panelBinding.target).setVisibility(View.GONE);
                                    }
                                    // Null when the extra is missing; a stored value of another
                                    // type makes the cast throw ClassCastException.
                                    this.pageData = (PageData) getIntent().getSerializableExtra("full_data_passing");
                                    if (this.pageData != null) {
                                        // Null and empty section lists lead to the same message
                                        // path.
                                        if (this.pageData.getSections() == null || this.pageData.getSections().isEmpty()) {
                                            // onCreate runs on the UI thread, so runOnUiThread
                                            // runs the action at once rather than queuing it.
                                            runOnUiThread(new e_2(29, this, "No sections available."));
                                        } else {
                                            this.contentItems = new ArrayList<>();
                                            Iterator<SectionData> it = this.pageData.getSections().iterator();
                                            // Rows follow section order, and inside a section they
                                            // follow the order the content map's key set yields. A
                                            // null content map throws NullPointerException.
                                            while (it.hasNext()) {
                                                Map<String, String> contentMap = it.next().getContentMap();
                                                for (String key : contentMap.keySet()) {
                                                    String value = contentMap.get(key);
                                                    // Any key starting with title matches, for example
                                                    // title_1 or titleMain. This test comes first, so a
                                                    // key such as titleimage becomes a TITLE row. Keys
                                                    // matching none of the three prefixes add no row.
                                                    if (key.startsWith("title_") || key.startsWith("title")) {
                                                        this.contentItems.add(new PlantShotData(value, ItemShotType.TITLE, this.pageData));
                                                    } else if (key.startsWith("description_") || key.startsWith("description")) {
                                                        this.contentItems.add(new PlantShotData(value, ItemShotType.DESCRIPTION, this.pageData));
                                                    } else if (key.startsWith("image_") || key.startsWith("image")) {
                                                        // Only image values are combined with
                                                        // MyApplication.baseUrl. Titles and
                                                        // descriptions are used as stored.
                                                        this.contentItems.add(new PlantShotData(StringConcat.concat(new StringBuilder(), MyApplication.baseUrl, value), ItemShotType.IMAGE, this.pageData));
                                                    }
                                                }
                                            }
                                            // The adapter is created only after all rows have been
                                            // added to contentItems.
                                            RecyclerView.Adapter shotItemAdapter = new ShotItemAdapter(this.contentItems, 1);
                                            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                            this.binding.recyclerView.setAdapter(shotItemAdapter);
                                            shotItemAdapter.notifyDataSetChanged();
                                            // The position counts rows of the sections list,
                                            // which has no image rows, so it is turned into the
                                            // same row of contentItems. Position 0 is used when
                                            // the extra is absent, and -1 means no scroll.
                                            int sectionPosition = getIntent().getIntExtra("passing_position", DEFAULT_INDEX);
                                            if (sectionPosition != -1) {
                                                // scrollToPosition can be called before the first
                                                // layout; the layout manager keeps the target and
                                                // applies it at the next layout pass.
                                                this.binding.recyclerView.scrollToPosition(PlantShotData.rowOfSectionsListPosition(this.contentItems, sectionPosition));
                                            }
                                        }
                                    } else {
                                        // A missing extra takes the same message path, with a
                                        // different text.
                                        runOnUiThread(new e_2(29, this, "No data received."));
                                    }
                                    // The click listener and insets listener are set on every
                                    // path, including both no-data paths.
                                    this.binding.iconView.setOnClickListener(new com.applovin.mediation.nativeAds.ClickSwitchMap(this, 9));
                                    RelativeLayout rootLayout = this.binding.rootLayout;
                                    InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(7);
                                    ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsPaddingListener);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. viewId holds that lookup's id, which
        // getResourceName turns into a name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on each resume. Only a stored "1" for app_resume_ad gives true, and a missing
        // key reads as "0".
        if (AppPreferences.getInstance(this).sharedPreferences.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.g().l = true;
        } else {
            AppOpenManager.g().l = false;
        }
    }
}
