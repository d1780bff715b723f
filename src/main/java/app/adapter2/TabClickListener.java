/*
 * Handles a tab icon tap: switches the host activity's ViewPager2 to this position, then stores it
 * as selected and calls notifyDataSetChanged so every tab rebinds with the matching icon.
 */
package app.adapter2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class TabClickListener implements View.OnClickListener {
    public final TabAdapter adapter;
    public final int position;

    public TabClickListener(TabAdapter tabAdapter, int i) {
        this.adapter = tabAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TabAdapter tabAdapter = this.adapter;
        ((ViewPager2) tabAdapter.host.activity.viewBinding.viewPager).setCurrentItem(this.position);
        tabAdapter.selectedPosition = this.position;
        tabAdapter.notifyDataSetChanged();
    }
}
