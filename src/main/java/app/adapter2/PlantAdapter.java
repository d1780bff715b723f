/*
 * Fills RecyclerView rows from a list of PlantShotData, showing either a plain title or a summary
 * of the text's h3 headings, and turns taps into a detail screen launch. The constructor's
 * viewType fixes, for the whole adapter, which holder class is built and bound: viewType 0 rows
 * get PlantShotClickListener and other rows PopularClickListener. A tap stores the item and
 * position in selectedItem and selectedPosition. Depending on the inter_all preference and
 * MyApplication.sdkHelper, the screen is then started directly or an interstitial is requested
 * through AdLoaderHelper with a callback that holds this adapter.
 */
package app.adapter2;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.admob.AdMobCallbackAdapter;
import app.admob.AppPreferences;
import app.ads.AdManager;
import app.ads.callback.AdLoaderHelper;

import com.fenrotor.identifier.plantcare.app.activity.PlantFullDetailsActivity;
import com.fenrotor.identifier.plantcare.app.activity.PopularPlantFullDetailsActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

import app.ads.model.InterstitialAdHolder;
import model.PlantShotData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlantAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored as given, not copied; every element must be a PlantShotData or
     * the cast in onBindViewHolder fails.
     */
    public final List items;
    /**
     * Item and position of the latest tap; each open...WithAd call overwrites them before
     * branching, and openDetails and openPopularDetails read them, so they must be set before
     * either of those runs.
     */
    public PlantShotData selectedItem;
    public int selectedPosition;
    /**
     * Chosen once in the constructor: 0 builds DetailViewHolder rows, any other value
     * PlantImageViewHolder rows; onCreateViewHolder and onBindViewHolder must agree on this or the
     * holder casts fail.
     */
    public final int viewType;

    public PlantAdapter(ArrayList list, int viewType2) {
        this.viewType = viewType2;
        this.items = list;
    }

    /**
     * Starts PlantFullDetailsActivity from the view's context with selectedItem.data under
     * full_data_passing and selectedPosition under passing_position; a null selectedItem throws
     * NullPointerException here.
     */
    public void openDetails(View view) {
        Intent intent = new Intent(view.getContext(), PlantFullDetailsActivity.class);
        intent.putExtra("full_data_passing", this.selectedItem.data);
        intent.putExtra("passing_position", this.selectedPosition);
        view.getContext().startActivity(intent);
    }

    /**
     * Same extras as openDetails, sent to PopularPlantFullDetailsActivity instead.
     */
    public void openPopularDetails(View view) {
        Intent intent = new Intent(view.getContext(), PopularPlantFullDetailsActivity.class);
        intent.putExtra("full_data_passing", this.selectedItem.data);
        intent.putExtra("passing_position", this.selectedPosition);
        view.getContext().startActivity(intent);
    }

    public void openDetailsWithAd(View view, PlantShotData plantShotData, int i) {
        this.selectedItem = plantShotData;
        this.selectedPosition = i;
        // With "inter_all" on, the interstitial helper is used whenever one is available
        if (AppPreferences.getInstance( view.getContext()).prefs.getString("inter_all", "0").equals("1")) {
            // With the flag on but no sdkHelper, the screen opens at once and clickCount is left
            // unchanged.
            if (MyApplication.sdkHelper != null) {
                AdLoaderHelper aAd = AdLoaderHelper.getInstance();
                Context context = view.getContext();

                InterstitialAdHolder interAdSdkHelper = MyApplication.sdkHelper;
                // The callback receives this adapter, the view and the number 2;
                // openPopularDetailsWithAd passes 3 here instead.
                AdMobCallbackAdapter callback = new AdMobCallbackAdapter(this, view, 2);
                aAd.getClass();
                AdLoaderHelper.showInterstitial(interAdSdkHelper, context, callback);
                // Returns without starting the activity; nothing further in this method opens the
                // screen on this path.
                return;
            }
            openDetails(view);
        } else {
            // With the flag off, clickCount is still counted up before opening.
            AdManager.getInstance().clickCount++;
            openDetails(view);
        }
    }

    /**
     * Mirror of openDetailsWithAd for popular rows: stores the selection, then opens
     * PopularPlantFullDetailsActivity directly or goes through the interstitial path under the
     * same flag rules.
     */
    public void openPopularDetailsWithAd(View view, PlantShotData plantShotData, int i) {
        this.selectedItem = plantShotData;
        this.selectedPosition = i;
        if (AppPreferences.getInstance(view.getContext()).prefs.getString("inter_all", "0").equals("1")) {
            if (MyApplication.sdkHelper != null) {
                AdLoaderHelper aAd = AdLoaderHelper.getInstance();
                Context context = view.getContext();
                InterstitialAdHolder plantImageSdkHelper = MyApplication.sdkHelper;
                AdMobCallbackAdapter callback = new AdMobCallbackAdapter(this, view, 3);
                aAd.getClass();
                AdLoaderHelper.showInterstitial(plantImageSdkHelper, context, callback);
                return;
            }
            openPopularDetails(view);
        } else {
            AdManager.getInstance().clickCount++;
            openPopularDetails(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerView, int i) {
        // Branches on the adapter's viewType, not on the position, so every row in one adapter
        // uses the same holder class and listener type.
        switch (this.viewType) {
            case 0:
                DetailViewHolder detailViewHolder = (DetailViewHolder) recyclerView;
                // Holders are recycled, so the three views below are hidden before the new item
                // decides which to show.
                PlantShotData plantShotData = (PlantShotData) this.items.get(i);
                ((TextView) detailViewHolder.binding.d).setVisibility(View.GONE);
                ((TextView) detailViewHolder.binding.c).setVisibility(View.GONE);
                ((RelativeLayout) detailViewHolder.binding.b).setVisibility(View.GONE);
                // The raw ordinal is compared: 1 shows the text as a title, 2 builds a heading
                // summary, and any other ordinal leaves all three views hidden.
                int ordinal = plantShotData.type.ordinal();
                TextView textView2 = (TextView) detailViewHolder.binding.d;
                String str = plantShotData.text;
                if (ordinal == 1) {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(str);
                    // The listener gets the item, its position and mode 0; the box in the heading
                    // branch gets mode 1.
                    textView2.setOnClickListener(new PlantShotClickListener(this, plantShotData, i, 0));
                } else if (ordinal == 2) {
                    TextView textView3 = (TextView) detailViewHolder.binding.c;
                    textView3.setVisibility(View.VISIBLE);
                    ((RelativeLayout) detailViewHolder.binding.b).setVisibility(View.VISIBLE);
                    // Non-empty <h3> headings joined by blank lines; the trailing "<br><br>" is cut off
                    Pattern compile = Pattern.compile("<h3.*?>(.*?)</h3>");
                    // For a text like <h3>Leaves</h3><h3> </h3><h3 class="x">Roots</h3>, the loop
                    // keeps Leaves and Roots, skips the blank heading, and builds
                    // Leaves<br><br>Roots<br><br>. Without DOTALL the dot stops at line breaks, so
                    // a heading split across lines is not matched.
                    Matcher matcher = compile.matcher(str);
                    StringBuilder sb = new StringBuilder();
                    while (matcher.find()) {
                        String group = matcher.group(1);
                        if (!group.trim().isEmpty()) {
                            sb.append(group);
                            sb.append("<br><br>");
                        }
                    }
                    // Only non-blank headings are appended, so a non-empty builder ends with the
                    // 8-character separator and is longer than 8; cutting 8 leaves exactly the
                    // joined headings.
                    if (sb.length() > 0) {
                        sb.setLength(sb.length() - 8);
                    }
                    String sb2 = sb.toString();
                    // When no heading survived, the box and both text views are hidden again, so
                    // the row shows nothing.
                    if (!sb2.isEmpty()) {
                        textView3.setText(Html.fromHtml(sb2, 63));
                        ((RelativeLayout) detailViewHolder.binding.b).setOnClickListener(new PlantShotClickListener(this, plantShotData, i, 1));
                    } else {
                        ((RelativeLayout) detailViewHolder.binding.b).setVisibility(View.GONE);
                        textView2.setVisibility(View.GONE);
                        textView3.setVisibility(View.GONE);
                    }
                }
                return;
            default:
                // Same layout logic as case 0, but clicks use PopularClickListener, and an empty
                // heading summary returns early.
                PlantImageViewHolder plantImageViewHolder = (PlantImageViewHolder) recyclerView;
                PlantShotData plantShotData2 = (PlantShotData) this.items.get(i);
                ((TextView) plantImageViewHolder.binding.d).setVisibility(View.GONE);
                ((TextView) plantImageViewHolder.binding.c).setVisibility(View.GONE);
                ((RelativeLayout) plantImageViewHolder.binding.b).setVisibility(View.GONE);
                int ordinal2 = plantShotData2.type.ordinal();
                TextView textView4 = (TextView) plantImageViewHolder.binding.d;
                String str2 = plantShotData2.text;
                if (ordinal2 == 1) {
                    textView4.setVisibility(View.VISIBLE);
                    textView4.setText(str2);
                    textView4.setOnClickListener(new PopularClickListener(this, plantShotData2, i, 0));
                } else if (ordinal2 == 2) {
                    TextView textView5 = (TextView) plantImageViewHolder.binding.c;
                    textView5.setVisibility(View.VISIBLE);
                    ((RelativeLayout) plantImageViewHolder.binding.b).setVisibility(View.VISIBLE);
                    // Non-empty <h3> headings joined by blank lines; the trailing "<br><br>" is cut off
                    Pattern compile2 = Pattern.compile("<h3.*?>(.*?)</h3>");
                    Matcher matcher2 = compile2.matcher(str2);
                    StringBuilder sb3 = new StringBuilder();
                    while (matcher2.find()) {
                        String group2 = matcher2.group(1);
                        if (!group2.trim().isEmpty()) {
                            sb3.append(group2);
                            sb3.append("<br><br>");
                        }
                    }
                    if (sb3.length() > 0) {
                        sb3.setLength(sb3.length() - 8);
                    }
                    String sb4 = sb3.toString();
                    if (sb4.isEmpty()) {
                        ((RelativeLayout) plantImageViewHolder.binding.b).setVisibility(View.GONE);
                        textView4.setVisibility(View.GONE);
                        textView5.setVisibility(View.GONE);
                        return;
                    }
                    textView5.setText(Html.fromHtml(sb4, 63));
                    ((RelativeLayout) plantImageViewHolder.binding.b).setOnClickListener(new PopularClickListener(this, plantShotData2, i, 1));
                    return;

                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder detailViewHolder;
        // Both branches inflate the same binding; the adapter's viewType, not the i argument,
        // picks the holder class, and bind.a becomes the item view.
        switch (this.viewType) {
            case 0:
                com.google.firebase.messaging.r_2 bind = com.google.firebase.messaging.r_2.k(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup);
                DetailViewHolder detailViewHolder2 = new DetailViewHolder((RelativeLayout) bind.a);
                detailViewHolder2.binding = bind;
                detailViewHolder = detailViewHolder2;
                break;
            default:
                com.google.firebase.messaging.r_2 bind2 = com.google.firebase.messaging.r_2.k(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup);
                PlantImageViewHolder plantImageViewHolder = new PlantImageViewHolder((RelativeLayout) bind2.a);
                plantImageViewHolder.binding = bind2;
                detailViewHolder = plantImageViewHolder;
                break;
        }
        return detailViewHolder;
    }

    @Override
    public final int getItemCount() {
        // Either branch returns the full list size.
        switch (viewType) {
            case 0:
            default:
                return this.items.size();

            case 1:
                return this.items.size();
        }

    }
}
