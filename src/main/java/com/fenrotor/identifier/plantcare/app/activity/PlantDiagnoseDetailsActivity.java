/*
 * Displays one diagnosis page that arrives in the intent as a serialized PageData. It turns each
 * section's content map into a flat list of image, title and description items for a vertical
 * RecyclerView. A native ad is loaded into the content frame when the
 * native_diagnose_category_details preference is "1", which is also its default; otherwise the
 * frame and its shimmer placeholder are hidden. A missing extra or a page without sections posts a
 * message task to the UI thread and builds no list.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import app.admob.AppPreferences;

import app.ads.callback.AdLoaderHelper;
import app.ads.callback.InterstitialCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ShotItemAdapter;
import model.ListItem;
import app.listeners.InsetsPaddingListener;
import app.callbacks2.CompositeCallback;
import app.ui.binding.ListPanelBinding;

import com.ads.qtonz.admob.AppOpenManager;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.concurrent.e_2;
import com.fenrotor.identifier.plantcare.app.apiView.ItemType;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.SectionData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class PlantDiagnoseDetailsActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public ListPanelBinding binding;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(2131558435, null, false);
        CompositeCallback panelBinding = CompositeCallback.bind(requireView(view, 2131362167));
        ImageView iconView = (ImageView) requireView(view, 2131362179);
        FrameLayout frame = (FrameLayout) requireView(view, 2131362239);
        requireView(view, 2131362274);
        RelativeLayout rootLayout = (RelativeLayout) view;
        requireView(view, 2131362660);
        RecyclerView listView = (RecyclerView) requireView(view, 2131362669);
        this.binding = new ListPanelBinding(rootLayout, panelBinding, iconView, frame, listView);
        this.setContentView(rootLayout);
        MyApplication.applyStatusBarStyle(this);
        MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_PlantDiagnoseDetailsActivity");
        // With the default "1", a device that never stored this preference still loads the ad.
        if (AppPreferences.get(this).preferences.getString("native_diagnose_category_details", "1").equals("1")) {
            final FrameLayout contentFrame = this.binding.contentFrame;
            final ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) this.binding.panelBinding.target;
            contentFrame.setVisibility(View.VISIBLE);
            // The frame is made visible before the load starts, and both the frame and the shimmer
            // view go to an InterstitialCallback of kind 1, with MyApplication.yearlyPrice as the
            // loader's second argument.
            AdLoaderHelper.getInstance().loadNativeAd(this, MyApplication.yearlyPrice, 2131558655, new InterstitialCallback(this,contentFrame,shimmerContainerNative, 1));
        } else {
            this.binding.contentFrame.setVisibility(View.GONE);
            ((ShimmerFrameLayout) this.binding.panelBinding.target).setVisibility(View.GONE);
        }
        Serializable serializableExtra = this.getIntent().getSerializableExtra("plant_diagnose");
        if (serializableExtra != null) {
            // The cast assumes the extra is a PageData; any other Serializable stored under
            // plant_diagnose throws ClassCastException.
            PageData page = (PageData) serializableExtra;
            if (page.getSections() == null || page.getSections().isEmpty()) {
                // onCreate already runs on the UI thread, so runOnUiThread runs this task at once
                // instead of queuing it.
                this.runOnUiThread(new e_2(28, this, "No sections available."));
            } else {
                final ArrayList<ListItem> list = new ArrayList<ListItem>();
                final Iterator<SectionData> iterator = page.getSections().iterator();
                while (iterator.hasNext()) {
                    // Items follow the sections in order and, within a section, whatever order the
                    // key set of getContentMap iterates in.
                    final Map<String, String> contentMap = iterator.next().getContentMap();
                    final Iterator<String> iterator2 = contentMap.keySet().iterator();
                    while (iterator2.hasNext()) {
                        final String key = iterator2.next();
                        final String s = contentMap.get(key);
                        // The base URL is prefixed to every value, but only image items use the
                        // result. For example, key image_1 with value a.jpg becomes baseUrl
                        // followed by a.jpg, while titles and descriptions keep the raw value.
                        final StringBuilder sb = new StringBuilder();
                        sb.append(MyApplication.baseUrl);
                        sb.append(s);
                        // The test for "image" already covers "image_", and the title and
                        // description checks work the same way. Prefixes are tried in image,
                        // title, description order, and keys matching none of them, such as
                        // video_1, are dropped.
                        if (key.startsWith("image_") || key.startsWith("image")) {
                            list.add(new ListItem(sb.toString(), ItemType.IMAGE));
                        } else if (key.startsWith("title_") || key.startsWith("title")) {
                            list.add(new ListItem(s, ItemType.TITLE));
                        } else if (key.startsWith("description_") || key.startsWith("description")) {
                            list.add(new ListItem(s, ItemType.DESCRIPTION));
                        }
                    }
                }
                final RecyclerView recyclerView = this.binding.recyclerView;
                // ShotItemAdapter is built with the collected items and 0.
                final ShotItemAdapter adapter2 = new ShotItemAdapter(list, 0);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter2);
            }
        } else {
            // A missing extra goes through the same message task as an empty page, with different
            // text.
            this.runOnUiThread(new e_2(28, this, "No data received."));
        }
        // The icon's click handler is a ClickSwitchMap built with this activity and 5.
        this.binding.iconView.setOnClickListener(new com.applovin.mediation.nativeAds.ClickSwitchMap(this,5));
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.rootLayout, new InsetsPaddingListener(3));
    }

    @Override
    public final void close() {
        this.finish();
    }

    /**
     * On each resume, AppOpenManager's l field becomes true only when app_resume_ad is exactly
     * "1".
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (AppPreferences.get(this).preferences.getString("app_resume_ad", "0")
                .equals("1")) {
            AppOpenManager.getInstance().l = true;
        } else {
            AppOpenManager.getInstance().l = false;
        }
    }

    // Finds a required child view, or throws naming the missing resource.
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
