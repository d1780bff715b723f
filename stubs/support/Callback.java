// Stand-in for ViewPager2.PageTransformer under a renamed name (InsetsPaddingListener(10) is the scanner pager's page transformer).
package support;

import androidx.viewpager2.widget.ViewPager2;

public interface Callback extends ViewPager2.PageTransformer {
}
