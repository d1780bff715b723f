/*
 * One object serves as three listener types, and kind chooses the behaviour only in onComplete;
 * tab configuration and window insets work the same for every kind.
 */
package com.google.firebase.database;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fenrotor.identifier.plantcare.app.helper.PlantsExploreResourceManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * One class serves several callback roles; kind picks the behaviour: 16 hands the explore query
 * result to PlantsExploreResourceManager, 17 configures an onboarding tab (the dots need no text),
 * 28 pads the language screen's root below the status bar.
 */
public final class CallbackSwitchMap implements OnCompleteListener, TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener {
    public final int kind;

    public CallbackSwitchMap(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // Only kind 16 acts on a finished task; any other kind ignores it.
        switch (kind) {
            case 16:
                PlantsExploreResourceManager.onExploreResult(task);
                break;
            default:
                break;
        }
    }

    /**
     * Leaves every tab as it was created, with no text or icon, for all kinds.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        // 7 = status bars | navigation bars | caption bar, as the screens' InsetsPaddingListener reads it.
        Insets bars = insets.getInsets(7);
        // Top padding follows the bars' top inset and the other three sides are set to zero,
        // replacing any padding from the layout: a 63 px status bar gives padding (0, 63, 0, 0).
        v.setPadding(0, bars.top, 0, 0);
        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
