// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its touch lambda E (does not consume the touch).
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public final class t1_2 {
    public static boolean E(View view, MotionEvent event) {
        return false;
    }
}
