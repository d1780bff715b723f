/*
 * Handles clicks on the settings screen, one instance per row, with the action code fixed at
 * construction choosing the behaviour. 0 closes the screen. 1 opens language settings, through an
 * interstitial when "inter_all" is "1" and an sdkHelper exists. 2 shares a text line naming the
 * app, 3 shows the rate-us dialog, and any other value opens a fixed web page in a viewer app.
 */
package app.listeners;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.admob.AppPreferences;
import app.ads.AdManager;
import app.ads.callback.AdLoaderHelper;
import app.ui.ClickActionRunnable;
import app.ui.RateUsDialogFragment;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.activity.PlantSettingsActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;

public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final PlantSettingsActivity activity;

    public SettingsClickListener(PlantSettingsActivity a, int action) {
        this.action = action;
        this.activity = a;
    }

    @Override
    public final void onClick(View view) {
        PlantSettingsActivity activity = this.activity;
        // Any value other than 0 to 3 falls into the default branch and opens the web page.
        switch (this.action) {
            case 0: {
                int defaultCode = PlantSettingsActivity.defaultCode;
                activity.finish();
                return;
            }
            case 1: {
                int defaultCode = PlantSettingsActivity.defaultCode;
                // "1" enables the interstitial before opening the language settings
                String interAll = AppPreferences.getInstance(activity).preferences.getString("inter_all", "0");
                if (interAll.equals("1")) {
                    // ClickActionRunnable with action 8 is handed over as the follow-up step; with
                    // no sdkHelper the settings open directly and clickCount stays as it was.
                    if (MyApplication.sdkHelper != null) {
                        AdLoaderHelper.getInstance().showInterstitialAd(MyApplication.sdkHelper, activity, new ClickActionRunnable(activity, 8));
                    } else {
                        activity.openLanguageSettings();
                    }
                } else {
                    // Only the path without an ad adds to clickCount.
                    AdManager.getInstance().clickCount++;
                    activity.openLanguageSettings();
                }
                return;
            }
            case 2: {
                int defaultCode = PlantSettingsActivity.defaultCode;
                // The catch covers Resources.NotFoundException, which getString throws for a
                // missing id; in that case the share is skipped and nothing else happens.
                try {
                    String string = activity.getResources().getString(R.string.app_name);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The text puts the app name into a fixed sentence followed by the store page
                    // address built from getPackageName().
                    intent.putExtra("android.intent.extra.TEXT", "Download " + string + " App From Here https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    intent.setType("text/plain");
                    // FLAG_ACTIVITY_NEW_TASK starts the share chooser target in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return;
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                int defaultCode = PlantSettingsActivity.defaultCode;
                RateUsDialogFragment rateUsDialog = new RateUsDialogFragment();
                // The dialog gets an empty arguments bundle; it is shown under the tag
                // "RateUsDialogFragment".
                rateUsDialog.setArguments(new Bundle());
                rateUsDialog.show(activity.getSupportFragmentManager(), "RateUsDialogFragment");
                return;
            }
            default: {
                int defaultCode = PlantSettingsActivity.defaultCode;
                // An ACTION_VIEW intent with a web address lets the system pick an app that can
                // open it.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://privacy.example/home"));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent2);
                return;
            }
        }
    }
}
