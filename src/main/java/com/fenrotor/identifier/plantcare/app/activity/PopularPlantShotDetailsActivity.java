/*
 * Shows one page's text as a list. The PageData arrives as a serializable intent extra, and its
 * title goes to the header. Each section's content map is turned into title and description rows
 * for a PlantAdapter. A missing page, or a page without sections, posts a message instead and
 * leaves the list empty, while the rest of onCreate (click listener, state observer, insets) still
 * runs. onResume copies the "app_resume_ad" preference into AppOpenManager, as the other screens
 * do.
 */
package com.fenrotor.identifier.plantcare.app.activity;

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

import app.adapter2.PlantAdapter;
import app.ui.ShimmerLoadingObserver;
import com.ads.qtonz.admob.AppOpenManager;
import com.applovin.mediation.nativeAds.ClickSwitchMap;
import androidx.viewbinding.ViewBindings;
import com.fenrotor.identifier.plantcare.app.apiView.ItemShotType;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.SectionData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;
import app.ui.binding.ListScreenBinding;
import app.callbacks2.CompositeCallback;
import app.listeners.InsetsPaddingListener;
import app.listeners.ToastRunnable;
import app.admob.AppPreferences;
import model.PlantShotData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopularPlantShotDetailsActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;
    public ListScreenBinding binding;
    /**
     * Holds the page read from the intent in onCreate; null when the launching intent carried no
     * "page_data_passing" extra.
     */
    public PageData currentPage;

    @Override
    public final void closeActivity() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558447, null, false);
        // Bind the required views; the id of the first missing one is reported below
        int id = 2131362167;
        View loadingView = ViewBindings.findChildViewById(rootView, 2131362167);
        if (loadingView != null) {
            CompositeCallback loadingBinding = CompositeCallback.bind(loadingView);
            id = 2131362179;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362179);
            if (iconView != null) {
                id = 2131362239;
                FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362239);
                if (adFrame != null) {
                    id = 2131362274;
                    // Like the TextView checked further down, this LinearLayout and the following
                    // RelativeLayout must exist in the layout but are not stored in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362274) != null) {
                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                        id = 2131362660;
                        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362660) != null) {
                            id = 2131362669;
                            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362669);
                            if (listView != null) {
                                id = 2131362871;
                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362871) != null) {
                                    id = 2131362919;
                                    TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, 2131362919);
                                    if (headerView != null) {
                                        binding = new ListScreenBinding(rootLayout, loadingBinding, iconView, adFrame,
                                                listView, headerView);
                                        setContentView(rootLayout);

                                        MyApplication.applyStatusBarStyle(this);

                                        Bundle bundle = new Bundle();
                                        MyApplication.instance.logAnalyticsEvent(bundle, "load_PopularPlantShotDetailsActivity");

                                        // getSerializableExtra returns null when the key is
                                        // absent; if the extra holds another type, the cast throws
                                        // a ClassCastException.
                                        currentPage = (PageData) getIntent().getSerializableExtra("page_data_passing");

                                        if (currentPage != null) {
                                            TextView titleView = binding.titleView;
                                            titleView.setText(currentPage.getPageTitle());

                                            List<SectionData> sections = currentPage.getSections();

                                            // A null section list and an empty one are handled
                                            // alike.
                                            if (sections != null && !sections.isEmpty()) {
                                                ArrayList<PlantShotData> plantShotData = new ArrayList<>();

                                                for (SectionData section : sections) {
                                                    Map<String, String> contentMap = section.getContentMap();

                                                    // Rows follow the map's own key iteration order,
                                                    // which decides where each title and description
                                                    // lands in the list.
                                                    for (String key : contentMap.keySet()) {
                                                        String content = contentMap.get(key);

                                                        // Keys are matched by prefix only. "title_1" and
                                                        // "titleMain" both give a TITLE row, and
                                                        // "description_2" gives a DESCRIPTION row. Any other
                                                        // key, such as "image_1", is dropped. Every row also
                                                        // carries the current page.
                                                        if (key.startsWith("title_") || key.startsWith("title")) {
                                                            plantShotData.add(new PlantShotData(content, ItemShotType.TITLE, currentPage));
                                                        } else if (key.startsWith("description_") || key.startsWith("description")) {
                                                            plantShotData.add(new PlantShotData(content, ItemShotType.DESCRIPTION, currentPage));
                                                        }
                                                    }
                                                }

                                                RecyclerView recyclerView = binding.recyclerView;
                                                PlantAdapter adapter = new PlantAdapter(plantShotData, 1);
                                                // The layout manager is attached only in this
                                                // branch, when there are rows to show.
                                                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                                recyclerView.setAdapter(adapter);

                                            } else {
                                                // onCreate runs on the UI thread, so runOnUiThread
                                                // executes the ToastRunnable at once rather than
                                                // queueing it.
                                                runOnUiThread(new ToastRunnable(this, "No sections available.", 4));
                                            }

                                        } else {
                                            runOnUiThread(new ToastRunnable(this, "No data received.", 4));
                                        }

                                        // Registered whether or not a page was received, so the
                                        // screen stays usable after either message.
                                        binding.iconView.setOnClickListener(new ClickSwitchMap(this, 13));

                                        MyApplication.careState.observe(this, new ShimmerLoadingObserver(this, 8));

                                        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new InsetsPaddingListener(16));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // "1" turns the AppOpenManager flag on, and any other value turns it off, including the
        // "0" default for a missing key. The check is repeated on every resume.
        if (AppPreferences.getInstance(this).prefs.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.getInstance().l = true;
        } else {
            AppOpenManager.getInstance().l = false;
        }
    }
}
