// Stand-in for ViewPager2.OnPageChangeCallback under its obfuscated name (b = onPageScrolled, c = onPageSelected); hands on to the served ViewPager2.
package p0;

import androidx.viewpager2.widget.ViewPager2;

public abstract class h_2 extends ViewPager2.OnPageChangeCallback {

    /** onPageScrolled */
    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** onPageSelected */
    public void c(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }
}
