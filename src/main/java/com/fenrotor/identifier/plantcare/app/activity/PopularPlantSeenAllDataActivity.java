/*
 * Shows a list of plant category pages under a title. The data comes from a category-detail
 * network request started in onCreate, or from a JSON response cached in shared preferences.
 * Either way it is rendered by showCategories, which writes the title. It then hands the
 * subcategories, plus every page from them merged into one list, to a CategoryListAdapter.
 * showCategories reads the binding, so onCreate must have finished binding before any data is
 * rendered. onResume copies the "app_resume_ad" preference into the shared AppOpenManager each
 * time the screen returns.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.CategoryListAdapter;
import app.ui.ShimmerLoadingObserver;
import com.ads.qtonz.admob.AppOpenManager;
import androidx.viewbinding.ViewBindings;
import com.google.gson.Gson;
import com.fenrotor.identifier.plantcare.app.apiService.ApiService;
import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.ResponseData;
import com.fenrotor.identifier.plantcare.app.model.SubCategoryData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;
import com.unity3d.ads.adplayer.a_2;
import app.ui.binding.ListScreenBinding;
import app.callbacks2.CompositeCallback;
import app.listeners.InsetsPaddingListener;
import app.network.ApiClient;
import app.admob.AppPreferences;

import io.grpc.okhttp.internal.HolderCallbackSwitchMap;

import java.util.ArrayList;
import java.util.List;

public class PopularPlantSeenAllDataActivity extends BaseActivity {

    public static final int NO_VALUE = 0;

    public ListScreenBinding binding;

    /**
     * Reads the string stored under "popularData" in the "popularData" preferences file, parses it
     * with Gson as a CategoryResponseData and renders it through showCategories on the given
     * activity. A missing entry only logs an error and leaves the screen as it was. Being static,
     * it needs an activity whose binding is already set.
     */
    public static void loadCachedData(PopularPlantSeenAllDataActivity activity) {
        SharedPreferences sharedPref = activity.getSharedPreferences("popularData", Context.MODE_PRIVATE);
        String cachedData = sharedPref.getString("popularData", null);

        if (cachedData != null) {
            CategoryResponseData cachedResponse = new Gson().fromJson(cachedData, CategoryResponseData.class);
            activity.showCategories(cachedResponse);
        } else {
            Log.e("Cache Error", "No cached data available for key: popularData");
        }
    }

    @Override
    public final void closeActivity() {
        finish();
    }

    /**
     * Does nothing when the response carries no ResponseData, so the title and any earlier adapter
     * stay in place. Otherwise pages are gathered in subcategory order: two subcategories holding
     * 3 and 2 pages give one list of 5, the first three from the first subcategory.
     */
    public final void showCategories(CategoryResponseData responseData) {
        ResponseData data = responseData.getResponseData();

        if (data != null) {
            List<SubCategoryData> subcategories = data.getSubcategories();
            binding.titleView.setText(data.getTitle());

            ArrayList<PageData> pages = new ArrayList<>();
            for (SubCategoryData subCategory : subcategories) {
                pages.addAll(subCategory.getPages());
            }

            RecyclerView recyclerView = binding.recyclerView;
            // A new adapter replaces any earlier one, so calling this again redraws the list
            // rather than appending to it.
            CategoryListAdapter adapter = new CategoryListAdapter(subcategories, pages, new a_2(this, 12));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558446, null, false);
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
                    // This LinearLayout and the RelativeLayout after it must exist in the layout
                    // but are not stored in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362274) != null) {
                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                        id = 2131362660;
                        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362660) != null) {
                            id = 2131362677;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362677);
                            if (recyclerView != null) {
                                id = 2131362871;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362871);
                                if (titleView != null) {
                                    binding = new ListScreenBinding(rootLayout, loadingBinding, iconView, adFrame,
                                            recyclerView, titleView);
                                    setContentView(rootLayout);

                                    MyApplication.applyStatusBarStyle(this);

                                    Bundle bundle = new Bundle();
                                    MyApplication.instance.logAnalyticsEvent(bundle, "load_PopularPlantSeenAllDataActivity");

                                    // The layout manager is set now so the list can render as soon
                                    // as an adapter is attached.
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

                                    ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
                                    // The call is asynchronous: onCreate returns before any
                                    // response, and the callback is given this activity.
                                    // ApiClient.categoryId is read at this moment, so it must
                                    // already hold the wanted category.
                                    apiService.getCategoryDetail(ApiClient.categoryId).enqueue(new HolderCallbackSwitchMap(this, 18));

                                    binding.iconView.setOnClickListener(new com.applovin.mediation.nativeAds.ClickSwitchMap(this, 12));

                                    MyApplication.cameraState.observe(this, new ShimmerLoadingObserver(this, 7));

                                    ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new InsetsPaddingListener(15));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the exact string "1" enables the AppOpenManager flag; a missing preference falls
        // back to "0", and any other value disables it. It is re-read on every resume, so a
        // changed preference takes effect when the user comes back.
        if (AppPreferences.getInstance(this).prefs.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.getInstance().l = true;
        } else {
            AppOpenManager.getInstance().l = false;
        }
    }
}
