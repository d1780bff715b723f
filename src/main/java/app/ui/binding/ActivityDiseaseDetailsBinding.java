/*
 * Holds final references to every view of the disease details screen, all supplied by the caller;
 * nothing here inflates a layout or looks views up. Most topics come as an icon and text pair,
 * such as crossIcon with crossText or durationIcon with durationText. Causes, impact, spread,
 * stage, symptoms and status have text only. All fields are final, so code that fills the screen
 * reads them after construction and cannot reassign them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the disease result screen (layout activity_disease_details).
 */
public final class ActivityDiseaseDetailsBinding {
    public final RelativeLayout rootView;
    public final ImageView backButton;
    public final ImageView crossIcon;
    public final ImageView environmentIcon;
    public final ImageView treatmentIcon;
    public final ImageView image;
    public final ImageView preventionIcon;
    public final ImageView prognosisIcon;
    public final ImageView monitoringIcon;
    public final ImageView alternativeIcon;
    public final ImageView durationIcon;
    public final TextView causesText;
    public final TextView crossText;
    public final TextView durationText;
    public final TextView environmentText;
    public final TextView impactText;
    public final TextView treatmentText;
    public final TextView diseaseNameText;
    public final TextView plantNameText;
    public final TextView preventionText;
    public final TextView prognosisText;
    public final TextView monitoringText;
    public final TextView alternativeText;
    public final TextView spreadText;
    public final TextView stageText;
    public final TextView symptomsText;
    public final TextView statusText;

    /**
     * Arguments are positional and many share a type, so swapping two ImageView or two TextView
     * arguments still compiles and silently binds the wrong view. When adding a view, keep the
     * argument order matched to the field order.
     */
    public ActivityDiseaseDetailsBinding(
            RelativeLayout rootView, ImageView backButton, ImageView crossIcon,
            ImageView environmentIcon, ImageView treatmentIcon, ImageView image,
            ImageView preventionIcon, ImageView prognosisIcon, ImageView monitoringIcon,
            ImageView alternativeIcon, ImageView durationIcon, TextView causesText,
            TextView crossText, TextView durationText, TextView environmentText,
            TextView impactText, TextView treatmentText, TextView diseaseNameText,
            TextView plantNameText, TextView preventionText, TextView prognosisText,
            TextView monitoringText, TextView alternativeText, TextView spreadText,
            TextView stageText, TextView symptomsText, TextView statusText) {
        // Each assignment copies one argument into the field of the same name with no check, so a
        // null passed in stays null until a caller touches that view.
        this.rootView = rootView;
        this.backButton = backButton;
        this.crossIcon = crossIcon;
        this.environmentIcon = environmentIcon;
        this.treatmentIcon = treatmentIcon;
        this.image = image;
        this.preventionIcon = preventionIcon;
        this.prognosisIcon = prognosisIcon;
        this.monitoringIcon = monitoringIcon;
        this.alternativeIcon = alternativeIcon;
        this.durationIcon = durationIcon;
        this.causesText = causesText;
        this.crossText = crossText;
        this.durationText = durationText;
        this.environmentText = environmentText;
        this.impactText = impactText;
        this.treatmentText = treatmentText;
        this.diseaseNameText = diseaseNameText;
        this.plantNameText = plantNameText;
        this.preventionText = preventionText;
        this.prognosisText = prognosisText;
        this.monitoringText = monitoringText;
        this.alternativeText = alternativeText;
        this.spreadText = spreadText;
        this.stageText = stageText;
        this.symptomsText = symptomsText;
        this.statusText = statusText;
    }
}
