/*
 * Shows one category as a vertical list titled with the category's name. onCreate binds the views
 * and requests the category detail for ApiClient.categoryId through Retrofit, with an
 * ObjectAdapter as the callback. showCategoryData puts every subcategory's pages into one list and
 * builds a CategoryListAdapter from both lists. loadCachedData renders a JSON copy kept in the
 * PlantCache preferences through the same showCategoryData path. MyApplication.historyState is
 * observed with a ShimmerLoadingObserver tied to this activity.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admob.AppPreferences;
import app.adapter.ObjectAdapter;
import app.adapter2.CategoryListAdapter;
import app.listeners.InsetsPaddingListener;
import app.network.ApiClient;
import app.callbacks2.CompositeCallback;
import app.ui.ShimmerLoadingObserver;
import app.ui.binding.ListScreenBinding;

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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PlantCareSeenAllDataActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public ListScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // The included panel view is wrapped by CompositeCallback.bind before it goes into the
        // binding; requireView still throws first if the panel is absent.
        CompositeCallback panelBinding = CompositeCallback.bind(requireView(view, 2131362167));
        ImageView iconView = (ImageView) requireView(view, 2131362179);
        FrameLayout contentFrame = (FrameLayout) requireView(view, 2131362239);
        requireView(view, 2131362274);
        RelativeLayout rootLayout = (RelativeLayout) view;
        requireView(view, 2131362660);
        RecyclerView recyclerView = (RecyclerView) requireView(view, 2131362677);
        TextView titleView = (TextView) requireView(view, 2131362871);
        this.binding = new ListScreenBinding(rootLayout, panelBinding, iconView, contentFrame, recyclerView, titleView);
        setContentView(rootLayout);
        MyApplication.applyStatusBarStyle(this);
        MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_PlantCareSeenAllDataActivity");

        // The layout manager is set before any adapter arrives, because a RecyclerView lays out
        // nothing without one.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ApiService apiService = ApiClient.getClient(this).create(ApiService.class);

        // fullUrl only feeds the debug log; the request itself goes through getCategoryDetail with
        // the same id.
        String fullUrl = "https://app.example/api/category/" + ApiClient.categoryId;

        // Log for debugging
        Log.d("APIFullURL", "Requesting: " + fullUrl);

        Call<CategoryResponseData> call = apiService.getCategoryDetail(ApiClient.categoryId);

        // Retrofit runs the call off the main thread and delivers the result on the main thread to
        // the ObjectAdapter built with this activity and 12; the raw Callback cast drops the
        // generic type.
        call.enqueue((retrofit2.Callback) new ObjectAdapter(this,12));


        // The icon's click handler is a ClickSwitchMap built with this activity and 4.
        this.binding.iconView.setOnClickListener(new com.applovin.mediation.nativeAds.ClickSwitchMap(this,4));




        // observe ties the observer to this activity's lifecycle, so it receives updates only
        // while the activity is started and is removed when it is destroyed.
        MyApplication.historyState
                .observe(this, new ShimmerLoadingObserver(this,1));

        ViewCompat.setOnApplyWindowInsetsListener(this.binding.rootLayout, new InsetsPaddingListener(1));

    }


    /**
     * Sets AppOpenManager's l field on each resume: true only when the app_resume_ad preference is
     * exactly "1", and false for anything else, including the default "0".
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



    /**
     * Static, so it takes the activity as a parameter instead of using this. A missing
     * plantCareData key only logs an error and leaves the screen as it is, and malformed JSON
     * makes Gson's fromJson throw.
     */
    public static void loadCachedData(PlantCareSeenAllDataActivity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("PlantCache", Context.MODE_PRIVATE);
        String json = prefs.getString("plantCareData", null);

        if (json != null) {
            CategoryResponseData cachedData = new Gson().fromJson(json, CategoryResponseData.class);
            activity.showCategoryData(cachedData);
        } else {
            Log.e("Cache Error", "No cached data available for key: plantCareData");
        }
    }





    public final void showCategoryData(CategoryResponseData responseData) {
        ResponseData data = responseData.getResponseData();

        // A null ResponseData leaves the title and the list untouched.
        if (data != null) {
            List<SubCategoryData> subcategories = data.getSubcategories();

            binding.titleView.setText(data.getTitle());

            ArrayList<PageData> allPages = new ArrayList<>();
            // Requires subcategories and each page list to be non-null. For example, two
            // subcategories with 2 and 3 pages give allPages 5 entries, in subcategory order.
            for (SubCategoryData subCategory : subcategories) {
                allPages.addAll(subCategory.getPages());
            }

            // The adapter receives both the per-subcategory list and the flattened page list, plus
            // an a_2 built with this activity and 8.
            CategoryListAdapter adapter = new CategoryListAdapter(subcategories, allPages, new a_2(this,8));

            binding.recyclerView.setAdapter(adapter);
        }
    }



    @Override
    public final void close() {
        finish();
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
