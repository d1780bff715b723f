// Stand-in for Material's TabLayoutMediator under an obfuscated name (f = attach); hands on to the served TabLayoutMediator.
package com.bumptech.glide.load.engine;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class c_2 {
    private final TabLayoutMediator mediator;

    public c_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    /** attach */
    public void f() {
        mediator.attach();
    }
}
