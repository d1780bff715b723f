/*
 * Stores the four values the caller passes in as final fields and looks nothing up, so a null
 * argument stays null in its field.
 */
package app.views;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.callbacks2.CompositeCallback;

/**
 * Views of the exit dialog: its two buttons, the shimmer placeholder of the native ad and the
 * frame the ad is shown in.
 */
public final class ExploreItemBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton exitButton;
    public final CompositeCallback shimmerCallback;
    public final FrameLayout adContainer;

    /**
     * The two buttons share a type, so swapping cancelButton and exitButton still compiles and
     * reverses their roles.
     */
    public ExploreItemBinding(AppCompatButton cancelButton, AppCompatButton exitButton, CompositeCallback shimmerCallback, FrameLayout adContainer) {
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
        this.shimmerCallback = shimmerCallback;
        this.adContainer = adContainer;
    }
}
