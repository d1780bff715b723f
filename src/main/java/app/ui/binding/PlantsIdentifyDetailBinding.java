/*
 * Keeps final references to the views of the plant identification result screen, all passed in by
 * the caller, together with a nested ShimmerNativeBinding and the FrameLayout that holds a native
 * ad. The constructor stores each argument under its own name and then stores four of them a
 * second time under aliases, so both names always point to the same view object. Code that handles
 * the reminder flow can use either name, and a visibility or text change made through one name
 * shows through the other.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewbinding.ShimmerNativeBinding;

/**
 * View binding of the plant result screen (layout activity_plants_identify_detail). The click
 * listener reads four of its views under other names: reminderButton is txtAddPlant,
 * completeButton is txtReminderToday, completedView is txtReminderRepeat and completedBadge is
 * imgReminder.
 */
public final class PlantsIdentifyDetailBinding {
    public final RelativeLayout root;
    public final TextView txtReminderToday;
    public final ShimmerNativeBinding shimmerNative;
    public final ImageView imgBack;
    public final ImageView imgReminder;
    public final ImageView imgAction;
    public final ImageView imgPlantBackground;
    public final ImageView imgPlant;
    public final FrameLayout nativeAdContainer;
    public final RelativeLayout layoutReminder;
    public final TextView txtDescription;
    public final TextView txtAddPlant;
    public final TextView txtCareInstructions;
    public final TextView txtFamily;
    public final TextView txtFertilizing;
    public final TextView txtGenus;
    public final TextView txtHumidity;
    public final TextView txtPests;
    public final TextView txtPetSafe;
    public final TextView txtCommonNames;
    public final TextView txtPlantName;
    public final TextView txtPoisonousForHuman;
    public final TextView txtPropagation;
    public final TextView txtReminderLabel;
    public final TextView txtScientificName;
    public final TextView txtSoilType;
    public final TextView txtLightNeed;
    public final TextView txtTemperature;
    public final TextView txtTitle;
    public final TextView txtReminderRepeat;
    public final TextView txtWaterNeed;

    /**
     * These four are aliases rather than separate views: no argument feeds them directly, so none
     * can differ from the field it copies.
     */
    public final TextView reminderButton;
    public final TextView completeButton;
    public final TextView completedView;
    public final ImageView completedBadge;

    /**
     * Thirty-one positional arguments, most of them TextView, so swapping two of them compiles
     * without error and binds the wrong view. A swap involving any aliased argument also moves its
     * alias.
     */
    public PlantsIdentifyDetailBinding(RelativeLayout root, TextView txtReminderToday,
            ShimmerNativeBinding shimmerNative, ImageView imgBack, ImageView imgReminder,
            ImageView imgAction, ImageView imgPlantBackground, ImageView imgPlant,
            FrameLayout nativeAdContainer, RelativeLayout layoutReminder, TextView txtDescription,
            TextView txtAddPlant, TextView txtCareInstructions, TextView txtFamily,
            TextView txtFertilizing, TextView txtGenus, TextView txtHumidity, TextView txtPests,
            TextView txtPetSafe, TextView txtCommonNames, TextView txtPlantName,
            TextView txtPoisonousForHuman, TextView txtPropagation, TextView txtReminderLabel,
            TextView txtScientificName, TextView txtSoilType, TextView txtLightNeed,
            TextView txtTemperature, TextView txtTitle, TextView txtReminderRepeat,
            TextView txtWaterNeed) {
        this.root = root;
        this.txtReminderToday = txtReminderToday;
        // The shimmer arrives as a whole nested binding, not a view, so its own views are reached
        // through shimmerNative.
        this.shimmerNative = shimmerNative;
        this.imgBack = imgBack;
        this.imgReminder = imgReminder;
        this.imgAction = imgAction;
        this.imgPlantBackground = imgPlantBackground;
        this.imgPlant = imgPlant;
        this.nativeAdContainer = nativeAdContainer;
        this.layoutReminder = layoutReminder;
        this.txtDescription = txtDescription;
        this.txtAddPlant = txtAddPlant;
        this.txtCareInstructions = txtCareInstructions;
        this.txtFamily = txtFamily;
        this.txtFertilizing = txtFertilizing;
        this.txtGenus = txtGenus;
        this.txtHumidity = txtHumidity;
        this.txtPests = txtPests;
        this.txtPetSafe = txtPetSafe;
        this.txtCommonNames = txtCommonNames;
        this.txtPlantName = txtPlantName;
        this.txtPoisonousForHuman = txtPoisonousForHuman;
        this.txtPropagation = txtPropagation;
        this.txtReminderLabel = txtReminderLabel;
        this.txtScientificName = txtScientificName;
        this.txtSoilType = txtSoilType;
        this.txtLightNeed = txtLightNeed;
        this.txtTemperature = txtTemperature;
        this.txtTitle = txtTitle;
        this.txtReminderRepeat = txtReminderRepeat;
        this.txtWaterNeed = txtWaterNeed;
        // These lines read the constructor parameters, not the fields set above, so their order
        // against the other assignments does not matter.
        this.reminderButton = txtAddPlant;
        this.completeButton = txtReminderToday;
        this.completedView = txtReminderRepeat;
        this.completedBadge = imgReminder;
    }
}
