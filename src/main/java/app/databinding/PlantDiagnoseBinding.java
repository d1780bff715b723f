/*
 * Does no inflation or lookup itself. Every field starts null and holds only what the activity
 * assigns, so readers must run after the activity has filled it.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CompositeCallback;

/**
 * View binding of the diagnose hub (layout activity_plant_diagnose). The activity fills it view by
 * view. Four views are known under two names: the activity's emptyLayout, dataLayout, frameLayout
 * and includedLayout are the properties below, kept in the fields noInternetLayout, contentLayout,
 * adContainer and shimmerCallback that the click listener and the ad observer read.
 */
public final class PlantDiagnoseBinding {
    /**
     * The first six fields have no accessors and are read and written directly.
     */
    public RelativeLayout rootLayout;
    public ImageView backButton;
    public LinearLayout categoryButton;
    public RecyclerView categoryList;
    public TextView titleText;
    public TextView seeAllText;

    /**
     * Whether set through the setters below or assigned directly, the value lands in this one
     * field.
     */
    public LinearLayout noInternetLayout;
    public RelativeLayout contentLayout;
    public FrameLayout adContainer;
    public CompositeCallback shimmerCallback;

    /**
     * The getter and setter work on the field itself, not a copy, so setEmptyLayout followed by a
     * read of noInternetLayout returns the same view.
     */
    public LinearLayout getEmptyLayout() {
        return noInternetLayout;
    }

    public void setEmptyLayout(LinearLayout emptyLayout) {
        this.noInternetLayout = emptyLayout;
    }

    public RelativeLayout getDataLayout() {
        return contentLayout;
    }

    public void setDataLayout(RelativeLayout dataLayout) {
        this.contentLayout = dataLayout;
    }

    public FrameLayout getFrameLayout() {
        return adContainer;
    }

    public void setFrameLayout(FrameLayout frameLayout) {
        this.adContainer = frameLayout;
    }

    /**
     * Typed as CompositeCallback rather than as a view, so the included layout is whatever object
     * the activity stores there.
     */
    public CompositeCallback getIncludedLayout() {
        return shimmerCallback;
    }

    public void setIncludedLayout(CompositeCallback includedLayout) {
        this.shimmerCallback = includedLayout;
    }
}
