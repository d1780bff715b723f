/*
 * Shows a plant's full details as a scrollable list, with an optional native ad above it. The
 * PageData from the full_data_passing extra is flattened, section by section, into title,
 * description and image rows held in items, and a ShotItemAdapter displays them. Image rows carry
 * MyApplication.baseUrl joined to the stored value. Once the adapter is set, the list scrolls to
 * the row matching the passing_position extra. The native_popular_plants_details preference
 * decides whether an ad is loaded into contentFrame or both that frame and its shimmer view are
 * hidden.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import app.admob.AppPreferences;

import app.ads.callback.InterstitialCallback;

import app.ads.callback.AdLoaderHelper;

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
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.apiView.ItemShotType;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.SectionData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

import java.util.ArrayList;
import java.util.Map;

import app.callbacks2.CompositeCallback;

import app.listeners.InsetsPaddingListener;
import app.listeners.ToastRunnable;

import model.PlantShotData;

import app.adapter2.ShotItemAdapter;

import app.ui.binding.ListPanelBinding;

public class PopularPlantFullDetailsActivity extends BaseActivity {
    public ListPanelBinding binding;
    public PageData pageData;
    /**
     * Stays null unless the received page has at least one section; it then holds every row the
     * adapter shows, built in section order.
     */
    public ArrayList<PlantShotData> items ;
    @Override
    public final void handleBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558445, null, false);
        // Every required view must exist; the first missing id is reported after the block
        int missingId;
        // A break carries missingId to the throw. Views that are only null-checked are still
        // required, even though ListPanelBinding does not keep them.
        bindViews:
        {
            missingId = 2131362167;
            View panelView = ViewBindings.findChildViewById(view, missingId);
            if (panelView == null) break bindViews;
            CompositeCallback panel = CompositeCallback.bind(panelView);
            missingId = 2131362179;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (iconView == null) break bindViews;
            missingId = 2131362239;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (contentFrame == null) break bindViews;
            missingId = 2131362274;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            RelativeLayout rootLayout = (RelativeLayout) view;
            missingId = 2131362660;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362669;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView == null) break bindViews;
            missingId = 2131362871;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;

            binding = new ListPanelBinding(rootLayout, panel, iconView, contentFrame, recyclerView);
            setContentView(rootLayout);
            MyApplication.applyStatusBarStyle(this);
            MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_PlantFullDetailsActivity");

            // The preference defaults to "1", so the ad loads unless some other value is stored.
            // The frame and the shimmer view are handed to InterstitialCallback together with code
            // 5.
            if (AppPreferences.getInstance(this).preferences.getString("native_popular_plants_details", "1").equals("1")) {
                FrameLayout frameLayout = binding.contentFrame;
                ShimmerFrameLayout inflatedAdView = (ShimmerFrameLayout) binding.panelBinding.target;
                frameLayout.setVisibility(View.VISIBLE);
                AdLoaderHelper.getInstance().loadNativeAd(this, MyApplication.maxScans, R.layout.native_admob, new InterstitialCallback(this,frameLayout,inflatedAdView,5));
            } else {
                // Setting both views to GONE means they take no space in the layout, so the list
                // starts without a gap.
                binding.contentFrame.setVisibility(View.GONE);
                ((ShimmerFrameLayout) binding.panelBinding.target).setVisibility(View.GONE);
            }
            PageData pageData = (PageData) getIntent().getSerializableExtra("full_data_passing");
            this.pageData = pageData;
            if (pageData != null) {
                if (pageData.getSections() != null && !pageData.getSections().isEmpty()) {
                     items = new ArrayList<>();

                    for (SectionData section : pageData.getSections()) {
                        Map<String, String> contentMap = section.getContentMap();
                        for (String key : contentMap.keySet()) {
                            String value = contentMap.get(key);

                            // Any key beginning with title counts, including title_1. The title
                            // check runs first, then description, then image, and keys matching
                            // none are skipped.
                            if (key.startsWith("title_") || key.startsWith("title")) {
                                items.add(new PlantShotData(value, ItemShotType.TITLE,pageData));
                            } else if (key.startsWith("description_") || key.startsWith("description")) {
                                items.add(new PlantShotData(value, ItemShotType.DESCRIPTION,pageData));
                            } else if (key.startsWith("image_") || key.startsWith("image")) {
                                // The value is appended to baseUrl with no separator added, so any
                                // slash needed between them must already be in one of the two
                                // strings.
                                items.add(new PlantShotData((MyApplication.baseUrl + value), ItemShotType.IMAGE,pageData));
                            }
                        }
                    }
                    // The adapter receives the same list object that the items field holds.
                    ShotItemAdapter adapter = new ShotItemAdapter(items,1);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    binding.recyclerView.setAdapter(adapter);

                    adapter.notifyDataSetChanged();
                    // The default 0 opens at the top, and -1 skips scrolling. The position counts
                    // rows of the sections list, which has no image rows, so it is turned into the
                    // same row of items.
                    int position = getIntent().getIntExtra("passing_position", 0);
                    // Skipped only for -1; any other value, including the default 0, leads to a
                    // scroll call.
                    if (position != -1) {
                        binding.recyclerView.scrollToPosition(PlantShotData.rowOfSectionsListPosition(items, position));
                    }


                } else {
                    // Shown when the page has no sections; items stays null and no adapter is set.
                    runOnUiThread(new ToastRunnable(this, "No sections available.", 3));
                }
            } else {
                // The extra was absent, so pageData is null and nothing is listed, but the back
                // icon and insets listener below are still attached.
                runOnUiThread(new ToastRunnable(this, "No data received.", 3));

            }
            binding.iconView.setOnClickListener(clicked -> {
                finish();
            });
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new InsetsPaddingListener(14));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (AppPreferences.getInstance(this).preferences.getString("app_resume_ad", "0").equals("1")) {
            // The flag is true only when app_resume_ad is stored as exactly "1", and it is
            // re-evaluated on each resume.
            AppOpenManager.g().l = true;
        } else {
            AppOpenManager.g().l = false;
        }
    }

}
