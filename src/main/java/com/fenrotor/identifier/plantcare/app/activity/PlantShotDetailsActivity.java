/*
 * Shows a page of plant text as a list. The PageData in the page_data_passing extra supplies the
 * title, and each section's content map is flattened into rows for a PlantAdapter. Keys beginning
 * with title become TITLE rows, keys beginning with description become DESCRIPTION rows, and any
 * other key is dropped. When the extra or its sections are missing, a toast is posted and no
 * adapter is set, but the back icon, the search-state observer and the insets listener are still
 * attached. onResume sets AppOpenManager's l flag from the app_resume_ad preference.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import app.ui.ShimmerLoadingObserver;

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
import com.fenrotor.identifier.plantcare.app.apiView.ItemShotType;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.SectionData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callbacks2.CompositeCallback;

import app.listeners.InsetsPaddingListener;
import app.listeners.ToastRunnable;

import model.PlantShotData;

import app.adapter2.PlantAdapter;

import app.ui.binding.ListScreenBinding;

import app.admob.AppPreferences;

public class PlantShotDetailsActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public ListScreenBinding binding;
    public PageData pageData;

    @Override
    public final void handleBackPressed() {
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // Every required view must exist; the first missing id is reported after the block
        int missingId;
        // Any null lookup breaks to the throw with missingId still set to that lookup's id. The
        // checks whose result is not stored still require those views to be in the layout.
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
            // The cast happens before the remaining lookups, so a root that is not a
            // RelativeLayout fails here with ClassCastException rather than with the missing-view
            // message.
            RelativeLayout rootLayout = (RelativeLayout) view;
            missingId = 2131362660;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362669;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView == null) break bindViews;
            missingId = 2131362871;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362919;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (titleView == null) break bindViews;

            binding = new ListScreenBinding(rootLayout, panel, iconView, contentFrame, recyclerView, titleView);
            setContentView(rootLayout);
            MyApplication.applyStatusBarStyle(this);
            MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_PlantShotDetailsActivity");

            // Null when the extra is absent, which leads to the "No data received." toast below.
            PageData pageData = (PageData) getIntent().getSerializableExtra("page_data_passing");
            this.pageData = pageData;

            if (pageData != null) {
                // Set the title
                binding.titleView.setText(pageData.getPageTitle());

                // Check if sections exist
                if (pageData.getSections() != null && !pageData.getSections().isEmpty()) {
                    // List to hold items
                    ArrayList<PlantShotData> items = new ArrayList<>();

                    // Loop through the sections and collect their titles and descriptions
                    for (SectionData section : pageData.getSections()) {
                        // Rows follow each map's key-set iteration order, so whether a title row
                        // comes before its description depends on the Map type getContentMap
                        // returns.
                        Map<String, String> contentMap = section.getContentMap();
                        for (String key : contentMap.keySet()) {
                            String value = contentMap.get(key);
                            // Add title
                            if (key.startsWith("title_") || key.startsWith("title")) {
                                // Every row carries the same pageData along with its own text.
                                items.add(new PlantShotData(value, ItemShotType.TITLE,pageData));
                            } else if (key.startsWith("description_") || key.startsWith("description")) {
                                items.add(new PlantShotData(value, ItemShotType.DESCRIPTION,pageData));
                            }
                        }
                    }

                    // Initialize adapter
                    PlantAdapter adapter = new PlantAdapter(items,0);

                    // Set RecyclerView adapter and layout manager
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // If no key matched any prefix, items is empty and the list shows no rows,
                    // with no toast.
                    binding.recyclerView.setAdapter(adapter);

                } else {
                    // onCreate already runs on the main thread, so runOnUiThread runs the toast
                    // immediately instead of queueing it.
                    runOnUiThread(new ToastRunnable(this, "No sections available.", 2));
                }
            } else {
                runOnUiThread(new ToastRunnable(this, "No data received.", 2));

            }
            // Same effect as handleBackPressed: tapping the icon just finishes the screen.
            binding.iconView.setOnClickListener(clicked -> {
                finish();
            });
            MyApplication.searchState.observe(this, new ShimmerLoadingObserver(this, 6));

            ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new InsetsPaddingListener(12));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // A missing preference reads as "0", so the flag is true only for a stored "1". It is
        // re-read on each resume.
        if (AppPreferences.getInstance(this).preferences.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.g().l = true;
        } else {
            AppOpenManager.g().l = false;
        }
    }
}
