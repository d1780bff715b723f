/*
 * Recolours each tab's custom view as selection changes. onTabSelected and onTabUnselected both go
 * through color, which resolves the colour resource against the activity. SubCategoryTabStrategy
 * sets the starting colours, and this listener keeps them right after the user moves.
 */
package selection;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.fenrotor.identifier.plantcare.app.R;

/**
 * Colours the text of the diagnose see-all tabs (kind 1): the selected tab's text in the selected
 * colour, the tab left in the plain colour.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Activity activity;
    public final int kind;

    public TabSelectionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        color(tab, R.color.diagnose_tab_selected);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        color(tab, R.color.diagnose_tab_unselected);
    }

    /**
     * Reselecting leaves the colours as they are, since the tab already has the selected colour.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void color(TabLayout.Tab tab, int colorId) {
        View view = tab.getCustomView();
        // A tab whose custom view is not a TextView is left untouched, and so is a null custom
        // view, because instanceof is false for null.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(activity, colorId));
        }
    }
}
