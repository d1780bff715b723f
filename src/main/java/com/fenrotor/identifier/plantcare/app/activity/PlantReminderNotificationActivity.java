/*
 * Shows one plant's reminder settings. It inflates the layout, checks that each required child
 * view exists, and wraps them in a SettingsDialogBinding before showing it. The plant arrives as a
 * serializable intent extra: its names and image fill the header, and its id is used to load any
 * stored reminder through StorePlantDataList. A stored reminder's hour, minute and repeat values
 * overwrite the defaults held in the fields. Four PlantReminderClickListener instances, each built
 * with this activity and a distinct code from 0 to 3, handle the taps, and onResume sets the l
 * flag on AppOpenManager's g() instance from a stored preference.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import app.ui.ShimmerLoadingObserver;

import app.admob.AppPreferences;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.viewbinding.ViewBindings;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import com.fenrotor.identifier.plantcare.app.model.PlantNotificationModel;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

import app.callbacks2.CompositeCallback;

import app.listeners.InsetsPaddingListener;
import app.listeners.PlantReminderClickListener;

import app.ui.binding.SettingsDialogBinding;

public class PlantReminderNotificationActivity extends BaseActivity {
    // Class-level fields
    public static final int defaultCode = 0;
    public SettingsDialogBinding binding;
    public PlantModel plant;
    public boolean skipResumeAd = false;
    /**
     * Defaults of 1 and 2 stay in place when no stored reminder is found; onCreate otherwise
     * copies the stored repeat count and unit index here.
     */
    public int repeatDay = 1;
    public int repeatDate = 2;

    /**
     * The reminder time defaults to 11:00 and is replaced by the stored hour and minute when a
     * reminder exists for the plant.
     */
    public int reminderHour = 11;
    public int reminderMinute = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558440, null, false);
        // Every required view must exist; the first missing id is reported after the block
        int missingId;
        // Each lookup first writes its id to missingId, so a break leaves exactly that id for the
        // exception below. Lookups whose result is only null-checked still require the view to
        // exist, even though the binding does not keep it.
        bindViews:
        {
            missingId = 2131361799;
            NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(view, missingId);
            if (picker == null) break bindViews;
            missingId = 2131361970;
            TextView closeIcon = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (closeIcon == null) break bindViews;
            missingId = 2131362167;
            View panelView = ViewBindings.findChildViewById(view, missingId);
            if (panelView == null) break bindViews;
            // Built only after panelView is known to be non-null; the binding stores this result
            // rather than the raw view.
            CompositeCallback panel = CompositeCallback.bind(panelView);
            missingId = 2131362179;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (iconView == null) break bindViews;
            missingId = 2131362204;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362205;
            ImageView extraIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (extraIcon == null) break bindViews;
            missingId = 2131362206;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362211;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (infoIcon == null) break bindViews;
            missingId = 2131362239;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (contentFrame == null) break bindViews;
            missingId = 2131362270;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (contentLayout == null) break bindViews;
            missingId = 2131362274;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362553;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362566;
            NumberPicker secondPicker = (NumberPicker) ViewBindings.findChildViewById(view, missingId);
            if (secondPicker == null) break bindViews;
            missingId = 2131362638;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362642;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362648;
            RelativeLayout topRow = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (topRow == null) break bindViews;
            missingId = 2131362649;
            RelativeLayout bottomRow = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (bottomRow == null) break bindViews;
            missingId = 2131362660;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362662;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362874;
            TextView labelView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (labelView == null) break bindViews;
            missingId = 2131362875;
            TextView valueView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (valueView == null) break bindViews;
            missingId = 2131362888;
            TextView hintView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (hintView == null) break bindViews;
            missingId = 2131362889;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362917;
            TextView actionView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (actionView == null) break bindViews;

            // The inflated root itself is cast, so the layout's root element must be a
            // RelativeLayout or this throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) view;
            binding = new SettingsDialogBinding(rootLayout, picker, closeIcon, panel, iconView, extraIcon, infoIcon,
                    contentFrame, contentLayout, secondPicker, topRow, bottomRow, labelView, valueView, hintView,
                    actionView);
            setContentView(rootLayout);
            MyApplication.applyStatusBarStyle(this);
            MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_PlantReminderNotificationActivity");

            MyApplication.diseaseState.observe(this, new ShimmerLoadingObserver(this, 5));

            // Retrieve Plant object from Intent
            Intent intent = getIntent();
            // getSerializableExtra returns null when the extra is absent. In that case the header
            // keeps its layout text and no stored reminder is read, but the click and insets
            // listeners below are still attached.
            this.plant = (PlantModel) intent.getSerializableExtra("plant");

            // Ensure `plant` is not null before accessing it
            if (plant != null) {
                binding.valueView.setText(plant.getScientificName());
                binding.labelView.setText(plant.getGenus());

                // An empty path skips the Glide load, so infoIcon keeps whatever image the layout
                // gives it.
                if (!plant.getImageFilePath().isEmpty()) {
                    ((RequestBuilder<?>) Glide.with(PlantReminderNotificationActivity.this).load(plant.getImageFilePath()).centerCrop()).into(binding.infoIcon);

                }
                String plantId = plant.getId();
                String days = getResources().getString(R.string.days);
                String weeks = getResources().getString(R.string.weeks);
                String months = getResources().getString(R.string.months);
                // The order matters because repeatDate is a 1-based index into this array: 1 picks
                // days, 2 weeks, 3 months, the units the reminder is scheduled in.
                String[] repeatUnits = new String[]{days, weeks, months};

                StorePlantDataList storePlantDataList = new StorePlantDataList(PlantReminderNotificationActivity.this);
                // When this yields null, the time and repeat texts keep their layout values and
                // the fields keep their defaults.
                PlantNotificationModel plantNotificationModel = storePlantDataList.getNotification(plantId, defaultCode, "reminders");

                if (plantNotificationModel != null) {
                    // %02d pads to two digits, so hour 9 and minute 5 give 09:05, and hour 14 and
                    // minute 30 give 14:30.
                    String time = String.format("%02d:%02d", plantNotificationModel.getReminderHour(), plantNotificationModel.getReminderMinute());
                    reminderHour = plantNotificationModel.getReminderHour();
                    reminderMinute = plantNotificationModel.getReminderMinute();
                    binding.actionView.setText(time);

                    repeatDay = plantNotificationModel.getRepeatDay();
                    repeatDate = plantNotificationModel.getRepeatDate();
                    // The stored repeatDate must be 1 to 3; any other value throws
                    // ArrayIndexOutOfBoundsException. For repeatDay 3 and repeatDate 2, the text
                    // is the every string, then " 3 ", then the weeks string.
                    binding.hintView.setText(getString(R.string.every) + " " + repeatDay + " " + repeatUnits[repeatDate - 1]);
                }
            }

            // Each listener gets this activity plus its own code, so one listener class can serve
            // all four tapped views.
            binding.iconView.setOnClickListener(new PlantReminderClickListener(this,0));
            binding.topRow.setOnClickListener(new PlantReminderClickListener(this,1));
            binding.bottomRow.setOnClickListener(new PlantReminderClickListener(this,2));
            // Save sits on the save text; closeIcon is the repeat row's arrow.
            binding.titleView.setOnClickListener(new PlantReminderClickListener(this,3));
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new InsetsPaddingListener(8));
            return;
        }
        // Reached only through a break, so missingId is the first id whose lookup returned null;
        // getResourceName turns it into the readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The preference defaults to "0", so the flag becomes true only when the stored value is
        // exactly "1". Because it is rewritten on every resume, a changed preference takes effect
        // the next time this screen returns.
        if (AppPreferences.getInstance(this).preferences.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.g().l = true;
        } else {
            AppOpenManager.g().l = false;
        }
    }
}
