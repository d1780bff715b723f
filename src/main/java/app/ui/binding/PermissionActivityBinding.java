/*
 * Gathers view references for two different screens in one class, and which set is filled depends
 * on the constructor called. Both constructors take thirteen arguments and differ from the second
 * argument on, an AppCompatButton versus a FrameLayout, which is what lets Java pick the right
 * overload. Only rootLayout is shared and final. Every other field belongs to one screen and is
 * left at Java's default null by the other constructor, so it must be null-checked unless the
 * caller knows which constructor built the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Typed handles to the views of two screens that share this binding name: the permission screen
 * (first constructor) and the home screen (second constructor). Each constructor fills its own
 * screen's fields; the other screen's fields stay null.
 */
public final class PermissionActivityBinding {
    public final RelativeLayout rootLayout;

    // Permission screen
    public AppCompatButton continueButton;
    /**
     * These fields are not final because Java requires a final field to be assigned in every
     * constructor, and each constructor here sets only its own screen's group.
     */
    public RadioButton cameraRadio;
    public RadioButton mediaRadio;
    public RadioButton notificationRadio;
    public RadioButton storageRadio;
    public RelativeLayout cameraRow;
    public RelativeLayout mediaRow;
    /**
     * Each Pre33 row sits beside a row of the same kind without the suffix, giving two rows each
     * for notification, media and storage; the camera has a single row.
     */
    public RelativeLayout mediaRowPre33;
    public RelativeLayout notificationRow;
    public RelativeLayout notificationRowPre33;
    public RelativeLayout storageRow;
    public RelativeLayout storageRowPre33;

    // Home screen
    public FrameLayout banner;
    public View categoryBar;
    public FrameLayout container;
    public ImageView categoryIcon;
    public ImageView imageTwo;
    public ImageView plantIcon;
    public ImageView imageFour;
    public LinearLayout linearOne;
    public LinearLayout linearTwo;
    public RelativeLayout relativeOne;
    public TextView categoryLabel;
    public TextView plantLabel;

    public PermissionActivityBinding(RelativeLayout rootLayout, AppCompatButton continueButton,
            RadioButton cameraRadio, RadioButton mediaRadio, RadioButton notificationRadio,
            RadioButton storageRadio, RelativeLayout cameraRow, RelativeLayout mediaRow,
            RelativeLayout mediaRowPre33, RelativeLayout notificationRow,
            RelativeLayout notificationRowPre33, RelativeLayout storageRow,
            RelativeLayout storageRowPre33) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.cameraRadio = cameraRadio;
        this.mediaRadio = mediaRadio;
        this.notificationRadio = notificationRadio;
        this.storageRadio = storageRadio;
        this.cameraRow = cameraRow;
        this.mediaRow = mediaRow;
        this.mediaRowPre33 = mediaRowPre33;
        this.notificationRow = notificationRow;
        this.notificationRowPre33 = notificationRowPre33;
        this.storageRow = storageRow;
        this.storageRowPre33 = storageRowPre33;
    }

    /**
     * Takes no permission-screen views, so after this constructor continueButton, the four radios
     * and all seven rows are null.
     */
    public PermissionActivityBinding(RelativeLayout rootLayout, FrameLayout banner, View categoryBar,
            FrameLayout container, ImageView categoryIcon, ImageView imageTwo, ImageView plantIcon,
            ImageView imageFour, LinearLayout linearOne, LinearLayout linearTwo,
            RelativeLayout relativeOne, TextView categoryLabel, TextView plantLabel) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.categoryBar = categoryBar;
        this.container = container;
        this.categoryIcon = categoryIcon;
        this.imageTwo = imageTwo;
        this.plantIcon = plantIcon;
        this.imageFour = imageFour;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.relativeOne = relativeOne;
        this.categoryLabel = categoryLabel;
        this.plantLabel = plantLabel;
    }
}
