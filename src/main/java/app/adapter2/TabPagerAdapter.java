/*
 * Supplies ViewPager2 pages from fragmentList, which is public and starts empty, so pages exist
 * only after fragments are put into it. Position n returns the fragment at index n, and the page
 * count is the list size. titleList is kept alongside it but is not read here.
 */
package app.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragmentList = new ArrayList();
    public final ArrayList titleList = new ArrayList();

    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragmentList.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragmentList.size();
    }
}
