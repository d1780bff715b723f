/*
 * TabLayoutMediator calls this once per tab when the pager and the tabs are attached. Each call
 * inflates a fresh TextView, sets the title of the subcategory at that position and gives it its
 * starting colour. TabSelectionListener then recolours these same custom views when the selection
 * changes.
 */
package tabs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.model.SubCategoryData;

import java.util.List;

/**
 * Gives each diagnose see-all tab its subcategory title, as a text view that starts in the
 * selected colour for the tab the screen opens at and the plain colour for the others.
 */
public final class SubCategoryTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int selected;
    public final Activity activity;
    public final List<SubCategoryData> items;

    public SubCategoryTabStrategy(int selected, Activity activity, List<SubCategoryData> items) {
        this.selected = selected;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Inflated with no parent and cast, so the layout's root must be a TextView or the cast
        // throws.
        TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_diagnose_tab, null, false);
        // items needs an entry for every tab position, otherwise get throws
        // IndexOutOfBoundsException.
        textView.setText(items.get(position).getTitle());
        // Example: with selected 2, position 2 gets the selected colour and positions 0, 1 and 3
        // get the plain one.
        textView.setTextColor(ContextCompat.getColor(activity,
                position == selected ? R.color.diagnose_tab_selected : R.color.diagnose_tab_unselected));
        tab.setCustomView(textView);
    }
}
