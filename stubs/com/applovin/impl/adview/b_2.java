// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its ad-view touch lambda c (does not consume the touch).
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public final class b_2 {
    public static boolean c(View view, MotionEvent event) {
        return false;
    }
}
