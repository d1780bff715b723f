// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): the debugger's activity callback.
package com.applovin.impl;

import android.app.Activity;

public final class d_2 {
    public interface b_2 {
        void a(Activity activity);
    }
}
