/*
 * Dispatches one click to one of six behaviours picked by action: opening a diagnosis's details,
 * opening an explore article or a plant, deleting a plant after a confirmation dialog, or handing
 * a page to a list's callback. Both constructors only store target, payload and action, and
 * onClick reads them on every click without keeping state of its own. Cases 1 and 2 share one
 * gate: the inter_all preference and MyApplication.sdkHelper decide whether an interstitial runs
 * first or the detail opens directly.
 */
package app.adapter2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.DeleteClickListener;
import app.ads.callback.AdLoaderHelper;
import app.admob.AppPreferences;
import app.ui.ClickActionRunnable;
import app.ui.PageDataCallback;
import app.ui.PlantCareAdapterListener;
import app.ui.PlantListAdapterListener;
import app.ui.PlantListFragment;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantExploreActivity;
import com.fenrotor.identifier.plantcare.app.helper.VibrateHelper;
import com.fenrotor.identifier.plantcare.app.model.ExploreModel;
import com.fenrotor.identifier.plantcare.app.model.PageData;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import java.io.Serializable;

/**
 * Click handler whose behaviour is selected by action.
 */
public final class ListRowClickListener implements View.OnClickListener {
    /**
     * Its runtime class depends on action. Each case casts it to a different listener, adapter or
     * holder type.
     */
    public final Object target;
    /**
     * Cast per case to PageData, ExploreModel or PlantModel, so its runtime class must fit the
     * chosen action.
     */
    public final Serializable payload;
    public final int action;

    /**
     * Suits every action, since target and payload are taken as is.
     */
    public ListRowClickListener(Object target, Serializable payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    // The position argument is not used.
    public ListRowClickListener(RecyclerView.Adapter adapter, PageData pageData, int position, int action) {
        // Stores the adapter as target, which matches cases 4 and the default, where target is
        // cast to CategoryListAdapter.
        this.action = action;
        this.target = adapter;
        this.payload = pageData;
    }

    @Override
    public final void onClick(View view) {
        // action selects both the casts applied to target and payload and the effect. A mismatched
        // pair throws ClassCastException when clicked.
        switch (action) {
            case 0: {
                Fragment pageListFragment = ((PlantCareAdapterListener) target).fragment;
                // The call has no effect beyond throwing NullPointerException if the fragment is
                // null, before it is used.
                pageListFragment.getClass();
                Intent intent = new Intent(pageListFragment.getContext(), PlantDiagnoseDetailsActivity.class);
                // The PageData is passed as a Serializable extra under the key plant_diagnose.
                intent.putExtra("plant_diagnose", (PageData) payload);
                pageListFragment.startActivity(intent);
                return;
            }
            case 1: {
                // The activity is reached through the a_2 target; any other target type throws
                // ClassCastException.
                PlantExploreActivity plantExploreActivity = (PlantExploreActivity) ((com.unity3d.ads.adplayer.a_2) target).b;
                // The model is stored before either path runs, so both the direct and the deferred
                // opening see it.
                plantExploreActivity.selectedBlog = (ExploreModel) payload;
                // The interstitial path is taken only when inter_all equals "1". A missing
                // preference defaults to "0", which skips it.
                if (AppPreferences.from(plantExploreActivity)
                        .prefs.getString("inter_all", "0")
                        .equals("1")) {
                    // Without sdkHelper no ad is shown and the details open at once. With it, the
                    // runnable passed in continues after the ad flow.
                    if (MyApplication.sdkHelper != null) {
                        AdLoaderHelper.getInstance()
                                .showInterstitial(
                                        MyApplication.sdkHelper,
                                        plantExploreActivity,
                                        new ClickActionRunnable(plantExploreActivity, 6));
                    } else {
                        // Without a loaded interstitial holder the detail opens immediately, and
                        // clickCount is left unchanged on this path.
                        plantExploreActivity.openDetail();
                    }
                } else {
                    // Counts each opening that bypasses the interstitial path.
                    AdManager.getInstance().clickCount++;
                    plantExploreActivity.openDetail();
                }
                return;
            }
            case 2: {
                PlantListFragment plantListFragment2 = ((PlantListAdapterListener) target)
                        .fragment;
                // As in case 1, the plant is stored before either route so that the direct and the
                // deferred opening both see it.
                plantListFragment2.plant = (PlantModel) payload;
                // selected only decides which of the two analytics event names is logged.
                if (plantListFragment2.selected) {
                    MyApplication.instance.logAnalyticsEvent(new Bundle(), "my_plants_click_content");
                } else {
                    MyApplication.instance.logAnalyticsEvent(new Bundle(), "identified_click_content");
                }
                // Same gate as case 1, but the preference is read through the fragment's context.
                if (AppPreferences.from(plantListFragment2.context)
                        .prefs.getString("inter_all", "0")
                        .equals("1")) {
                    if (MyApplication.sdkHelper != null) {
                        AdLoaderHelper.getInstance()
                                .showInterstitial(
                                        MyApplication.sdkHelper,
                                        plantListFragment2.context,
                                        new ClickActionRunnable(plantListFragment2, 0));
                    } else {
                        plantListFragment2.openDetail();
                    }
                } else {
                    // Shares the counter with case 1, so openings from both screens add to one
                    // total.
                    AdManager.getInstance().clickCount++;
                    plantListFragment2.openDetail();
                }
                return;
            }
            case 3: {
                PlantViewHolder plantViewHolder = (PlantViewHolder) target;
                final PlantListAdapter plantListAdapter = plantViewHolder.adapter;
                // Vibrates before the dialog appears, as feedback for the long action.
                VibrateHelper.vibrate(plantListAdapter.context);
                Dialog dialog = new Dialog(plantListAdapter.context);
                // Android requires window features to be requested before setContentView; later it
                // throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_delete_plant);
                Button button = dialog.findViewById(R.id.bt_cancel);
                final Button button2 = dialog.findViewById(R.id.bt_delete);
                button.setOnClickListener(new com.applovin.mediation.nativeAds.ClickSwitchMap(dialog, 16));
                // The delete handler receives the holder, the plant and the dialog.
                button2.setOnClickListener(new DeleteClickListener(plantViewHolder, 3, (PlantModel) payload, dialog));
                dialog.show();
                // Width, background and gravity are set after show(), on the window that is now
                // showing; the transparent background lets the layout's own background define the
                // visible shape.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                return;
            }
            case 4: {
                ((PageDataCallback) ((CategoryListAdapter) target).listener).handlePageData(
                        (PageData) payload);
                return;
            }
            default: {
                ((com.unity3d.ads.adplayer.a_2) ((CategoryListAdapter) target).listener).a((PageData) payload);
                return;
            }
        }
    }
}
