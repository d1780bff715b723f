/*
 * Builds the home category tab from a generated binding, gives each card, see-all link and the
 * retry button a RetryClickListener built with an index, and lays both section lists out
 * horizontally. showCategory turns a section's response into a list adapter whose PageDataCallback
 * reports the tapped page back to this fragment. Every navigation passes through startAction,
 * which stores the action in pendingAction and then either opens the screen at once or hands
 * control to the interstitial helper. pendingAction and pageData are shared state, and both must
 * hold the intended values by the time openPendingScreen reads them.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.activity.PlantCareSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantExploreActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantSeenAllDataActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantShotDetailsActivity;
import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.ResponseData;
import com.fenrotor.identifier.plantcare.app.model.SubCategoryData;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import java.util.ArrayList;
import java.util.List;

import adcallback.NativeAdCallback;
import app.adapter2.CategoryListAdapter;
import app.admob.AppPreferences;
import app.ads.AdManager;
import app.ads.callback.AdLoaderHelper;
import app.network.ApiClient;
import app.ui.binding.CategoryFragmentBinding;

/**
 * Home category tab. It loads the two category sections (ApiClient.primaryCategoryId and
 * secondaryCategoryId) and lists their subcategories; with no connection it shows the retry
 * panel. Taps go through startAction, behind an interstitial when "inter_all" is "1":
 * 101 diagnose, 102 and 105 explore, 103 / 104 the first / second section's "see all",
 * 106 / 107 a page of the first / second section.
 */
public class CategoryFragment extends Fragment {

    /**
     * Set in onCreateView. Every other method reads its views, so they must only run once the view
     * exists.
     */
    public CategoryFragmentBinding binding;
    /**
     * The page a list tap chose; PageDataCallback sets it before startAction(106/107).
     */
    public PageData pageData;
    /**
     * The action openPendingScreen runs, kept while the interstitial shows.
     */
    public int pendingAction;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategoryFragmentBinding.inflate(inflater, container);
        binding.diagnoseCard.setOnClickListener(new RetryClickListener(this, 0));
        binding.exploreCard.setOnClickListener(new RetryClickListener(this, 1));
        binding.firstSeeAll.setOnClickListener(new RetryClickListener(this, 2));
        binding.secondSeeAll.setOnClickListener(new RetryClickListener(this, 3));
        binding.fourthContent.setOnClickListener(new RetryClickListener(this, 4));
        // Both lists scroll sideways. The false argument keeps items in start-to-end order rather
        // than reversed.
        binding.firstList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.secondList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // The first load takes the retry path: offline it shows the retry panel, otherwise it
        // sends both section requests.
        RetryClickListener retry = new RetryClickListener(this, 5);
        // The same listener object handles later retry taps and makes the first load, so a retry
        // repeats exactly the initial request path.
        binding.retryButton.setOnClickListener(retry);
        retry.onClick(binding.retryButton);
        return binding.rootLayout;
    }

    /**
     * Shows one section's answer: index 0 the first section, 1 the second. Each listed
     * subcategory opens its first page, so subcategories without pages are left out.
     */
    public final void showCategory(int index, CategoryResponseData response) {
        ResponseData data = response.getResponseData();
        // A missing body or subcategory list returns early, leaving that section's title and list
        // as they were.
        if (data == null || data.getSubcategories() == null) {
            return;
        }
        ArrayList<SubCategoryData> subcategories = new ArrayList<>();
        // pages runs in step with subcategories, so both lists have the same length and share
        // indexes. Example: subcategories A with two pages, B with none and C with one give [A, C]
        // and [A's first page, C's first page].
        ArrayList<PageData> pages = new ArrayList<>();
        for (SubCategoryData subCategory : data.getSubcategories()) {
            List<PageData> subPages = subCategory.getPages();
            if (subPages != null && !subPages.isEmpty()) {
                subcategories.add(subCategory);
                pages.add(subPages.get(0));
            }
        }
        // The callback is given the section index, which is what tells the two sections' taps
        // apart.
        CategoryListAdapter adapter = new CategoryListAdapter(subcategories, pages, new PageDataCallback(this, index));
        // Any index other than 0 fills the second section.
        if (index == 0) {
            binding.firstTitle.setText(data.getTitle());
            binding.firstList.setAdapter(adapter);
        } else {
            binding.secondTitle.setText(data.getTitle());
            binding.secondList.setAdapter(adapter);
        }
    }

    public final void startAction(int action) {
        // Stored first, because on the interstitial path the screen opens later from a callback
        // and must still know which action was chosen.
        pendingAction = action;
        // The preference defaults to "0", so when no value is stored no interstitial is attempted.
        if (AppPreferences.from(requireContext()).prefs.getString("inter_all", "0").equals("1")) {
            // Without sdkHelper no interstitial can be shown, so the screen opens directly.
            if (MyApplication.sdkHelper != null) {
                AdLoaderHelper.getInstance().showInterstitial(MyApplication.sdkHelper, requireActivity(), new ClickActionRunnable(this, 1));
            } else {
                openPendingScreen();
            }
        } else {
            // clickCount rises only on this no-interstitial path. Both other branches leave it
            // unchanged.
            AdManager.getInstance().clickCount++;
            openPendingScreen();
        }
    }

    public final void openPendingScreen() {
        Context context = requireContext();
        Intent intent;
        // Any value outside 101 to 106 falls to default and opens the second section's page
        // screen. The field's initial 0 would land there too.
        switch (pendingAction) {
            case 101:
                // The diagnose hub shows the native ad posted to premiumState; it is requested
                // here, before the screen opens, unless "native_diagnose_category" is "0".
                if (!AppPreferences.from(context).prefs.getString("native_diagnose_category", "1").equals("0")) {
                    AdLoaderHelper.getInstance().loadNativeAd(requireActivity(), MyApplication.premiumPrice, R.layout.admob_bottom_native_small, new NativeAdCallback(9));
                } else {
                    // Posting null replaces any earlier value, leaving no ad for the diagnose
                    // screen.
                    MyApplication.premiumState.setValue(null);
                }
                intent = new Intent(context, PlantDiagnoseActivity.class);
                break;
            case 102:
            case 105:
                intent = new Intent(context, PlantExploreActivity.class);
                break;
            case 103:
                // The see-all screens load ApiClient.categoryId.
                ApiClient.categoryId = ApiClient.primaryCategoryId;
                intent = new Intent(context, PlantCareSeenAllDataActivity.class);
                break;
            case 104:
                ApiClient.categoryId = ApiClient.secondaryCategoryId;
                intent = new Intent(context, PopularPlantSeenAllDataActivity.class);
                break;
            case 106:
                intent = new Intent(context, PlantShotDetailsActivity.class);
                // Sent as an extra under "page_data_passing". If no page has been chosen yet,
                // pageData is null and a null extra is sent.
                intent.putExtra("page_data_passing", pageData);
                break;
            default:
                intent = new Intent(context, PopularPlantShotDetailsActivity.class);
                intent.putExtra("page_data_passing", pageData);
                break;
        }
        // Launched through the fragment, so it must still be attached. requireContext above would
        // already have thrown otherwise.
        startActivity(intent);
    }
}
