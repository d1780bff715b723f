// Stand-in for ViewPager2.PageTransformer under its obfuscated name; hands on to the served ViewPager2.
package p0;

import androidx.viewpager2.widget.ViewPager2;

public interface i extends ViewPager2.PageTransformer {
}
