/*
 * Shows one plant disease diagnosis on a single screen, taking the data from a serialized
 * PlantModel passed in the launching intent. onCreate inflates the layout, checks that every
 * required child view exists, builds the binding from the views it keeps, and then fills the name,
 * status, photo and text sections from the model. The binding field is shared state: it is set
 * once in onCreate, and every later view access goes through it. onStart registers the activity
 * with the default EventBus only if it is not already registered, and onDestroy unregisters it.
 * onResume copies a stored preference into a flag on AppOpenManager each time the screen returns
 * to the foreground.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import app.admob.AppPreferences;
import app.admob.StyledSpan;
import app.ui.binding.ActivityDiseaseDetailsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.b_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrotor.identifier.plantcare.app.model.MessageEventModel;
import com.fenrotor.identifier.plantcare.app.model.PlantModel;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

public class DiseaseDetailsActivity extends BaseActivity {

    /**
     * Assigned only in onCreate, after every lookup has succeeded, so it stays null if the layout
     * is missing a required view.
     */
    public ActivityDiseaseDetailsBinding binding;

    @Override
    public final void handleBackPress() {
        // Closes the screen with no other step, the same action the back button listener set up in
        // onCreate performs.
        finish();
    }

    /**
     * Puts a drawable on an icon view and sets styled text on its paired text view. onCreate calls
     * it for each of the eight detail sections, so the icon and text handling stays the same
     * across them.
     */
    public final void applyIconAndText(ImageView imageView, int resourceId, TextView textView, String text) {
        // The drawable is set as the view's background rather than its image content, so it is
        // drawn to fill the view's bounds.
        Drawable drawable = getResources().getDrawable(resourceId);
        int iconWidth = drawable.getIntrinsicWidth();
        imageView.setBackgroundDrawable(drawable);
        // One StyledSpan covers the whole text, from 0 to its length, with flags 0. An empty
        // string gets a zero-length span and shows nothing.
        SpannableString spannableString = new SpannableString(text);
        StyledSpan styledSpan = new StyledSpan();
        styledSpan.type = 0;
        styledSpan.style = 2;
        spannableString.setSpan(
                styledSpan,
                0,
                spannableString.length(),
                0
        );
        textView.setText(spannableString);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and not attached; setContentView attaches it later, once the
        // binding has been built.
        View rootView = getLayoutInflater().inflate(2131558428, null, false);
        // Every required child view is looked up; the first missing one aborts with its resource name
        int id;
        // Before each lookup, id is set to that view's resource id, so when a break leaves the
        // block, id still names the view that was missing and the throw at the end can report it.
        missingId:
        {
            id = 2131361913;
            // Some lookups are only null-checked and their result is dropped: the layout must
            // still contain these views even though the binding does not keep them.
            if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362179;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = 2131362186;
            ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (crossIcon == null) break missingId;
            id = 2131362189;
            ImageView environmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (environmentIcon == null) break missingId;
            id = 2131362208;
            ImageView treatmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (treatmentIcon == null) break missingId;
            id = 2131362214;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362215;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = 2131362216;
            ImageView preventionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (preventionIcon == null) break missingId;
            id = 2131362218;
            ImageView prognosisIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (prognosisIcon == null) break missingId;
            id = 2131362220;
            ImageView monitoringIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (monitoringIcon == null) break missingId;
            id = 2131362226;
            ImageView alternativeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alternativeIcon == null) break missingId;
            id = 2131362230;
            ImageView durationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (durationIcon == null) break missingId;
            id = 2131362553;
            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362630;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362631;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362640;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362646;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362653;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362656;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362658;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362659;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362660;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362663;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362826;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362827;
            TextView causesText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (causesText == null) break missingId;
            id = 2131362828;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362829;
            TextView crossText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (crossText == null) break missingId;
            id = 2131362835;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362836;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) break missingId;
            id = 2131362837;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362838;
            TextView environmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (environmentText == null) break missingId;
            id = 2131362852;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362853;
            TextView impactText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (impactText == null) break missingId;
            id = 2131362865;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362866;
            TextView treatmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (treatmentText == null) break missingId;
            id = 2131362874;
            TextView diseaseNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (diseaseNameText == null) break missingId;
            id = 2131362875;
            TextView plantNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (plantNameText == null) break missingId;
            id = 2131362880;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362881;
            TextView preventionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (preventionText == null) break missingId;
            id = 2131362882;
            TextView prognosisText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (prognosisText == null) break missingId;
            id = 2131362883;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362885;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362886;
            TextView monitoringText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (monitoringText == null) break missingId;
            id = 2131362900;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362901;
            TextView alternativeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alternativeText == null) break missingId;
            id = 2131362902;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362903;
            TextView spreadText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (spreadText == null) break missingId;
            id = 2131362904;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362905;
            TextView stageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stageText == null) break missingId;
            id = 2131362912;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = 2131362913;
            TextView symptomsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (symptomsText == null) break missingId;
            id = 2131362920;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) break missingId;

            // The layout's root must be a RelativeLayout; any other root type throws
            // ClassCastException at this cast.
            RelativeLayout root = (RelativeLayout) rootView;
            // The arguments must follow the constructor's parameter order exactly. Swapping two
            // views of the same type still compiles but binds each field to the wrong widget.
            this.binding = new ActivityDiseaseDetailsBinding(root, backButton, crossIcon, environmentIcon,
                    treatmentIcon, image, preventionIcon, prognosisIcon, monitoringIcon,
                    alternativeIcon, durationIcon, causesText, crossText, durationText,
                    environmentText, impactText, treatmentText, diseaseNameText, plantNameText,
                    preventionText, prognosisText, monitoringText, alternativeText, spreadText,
                    stageText, symptomsText, statusText);
            setContentView(root);
            MyApplication.instance.applyStatusBarStyle(this);
            // Logged with an empty bundle every time onCreate runs, and that includes the
            // recreation after a configuration change such as rotation.
            MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_DiseaseDetailsActivity");
            Intent intent = getIntent();
            // The key must be "plant" and the value a Serializable PlantModel. If the extra is
            // missing, this is null and the whole fill-in block below is skipped, so the layout's
            // default contents stay on screen.
            PlantModel plantModel =  (PlantModel) intent.getSerializableExtra("plant");
            // Defaults to false when the extra is absent, so the status text then gets the second
            // string resource.
            boolean isMyPlant = intent.getBooleanExtra("my_plant", false);

            if (plantModel != null) {
                if (isMyPlant) {
                    binding.statusText.setText(getString(2131886577));
                }else {
                    binding.statusText.setText(getString(2131886262));
                }
                binding.plantNameText.setText(plantModel.getPlantName());
                binding.diseaseNameText.setText(plantModel.getDiseaseName());
                // Only a non-empty path is handed to the image chain; with an empty path the image
                // view keeps whatever the layout gave it.
                if (!plantModel.getImageFilePath().isEmpty()) {
                    b_2.b(this)
                            .c(this)
                            .j(plantModel.getImageFilePath())
                            .x(binding.image);
                }
                binding.symptomsText.setText(plantModel.getSymptoms());
                binding.causesText.setText(plantModel.getCauses());
                binding.stageText.setText(plantModel.getStage());
                binding.impactText.setText(plantModel.getImpact());
                binding.spreadText.setText(plantModel.getSpeedOfSpread());
                // Each section passes an icon view, a drawable resource id, its text view and the
                // matching model text. For example, the duration section pairs durationIcon and
                // drawable 2131231072 with durationText and getDuration().
                applyIconAndText(binding.durationIcon, 2131231072, binding.durationText, plantModel.getDuration());
                applyIconAndText(binding.environmentIcon, 2131231073, binding.environmentText, plantModel.getEnvironmentalFactors());
                applyIconAndText(binding.crossIcon, 2131231070, binding.crossText, plantModel.getCrossContaminationRisk());
                applyIconAndText(binding.treatmentIcon, 2131231090, binding.treatmentText, plantModel.getTreatmentOptions());
                applyIconAndText(binding.preventionIcon, 2131231093, binding.preventionText, plantModel.getPrevention());
                applyIconAndText(binding.alternativeIcon, 2131231100, binding.alternativeText, plantModel.getAlternativeSolutions());
                applyIconAndText(binding.monitoringIcon, 2131231097, binding.monitoringText, plantModel.getMonitoringRecommendations());
                applyIconAndText(binding.prognosisIcon, 2131231126, binding.prognosisText, plantModel.getPrognosis());

            }
            // Set whether or not a model was passed, so the screen can always be closed.
            binding.backButton.setOnClickListener(v -> finish());
            // Pads the root by the system bar insets in pixels; with a 24px status bar and a 48px
            // navigation bar, the top padding becomes 24 and the bottom 48, which keeps content
            // out from under the bars. Returning the insets unchanged lets child views still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
            return;
        }
        // Reached only through a break out of the labeled block, and the message names the view
        // whose id was being checked at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart. onStart can run many times over the activity's
        // life, but onDestroy runs only once, at the end.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With MAIN thread mode, EventBus delivers the event on the UI thread whatever thread posted
     * it. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventModel msgEvent) {
        if (msgEvent != null) {
            String eventMsg = msgEvent.message;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume, so a change to the stored value takes effect the next time
        // the screen comes back. If the key is absent, the default "0" is used.
        String app_resume_ad = AppPreferences.getInstance(this).preferences.getString("app_resume_ad", "0");
        // Only the exact string "1" sets the flag to true; any other value, including the default,
        // sets it to false.
        if (app_resume_ad.equals("1")) {
            AppOpenManager.g().l = true;
        } else {
            AppOpenManager.g().l = false;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        EventBus eventBus = EventBus.getDefault();
        boolean isRegistered;
        // EventBus throws if the same subscriber registers twice. onStart runs again after every
        // onStop, while unregistering waits until onDestroy, so without this check a stop followed
        // by a start would register the activity a second time.
        isRegistered = eventBus.isRegistered(this);
        if (!isRegistered) {
            EventBus.getDefault().register(this);
        }
    }
}
