// Stand-in for AppLovin MAX's mediation-debugger ad-unit screen (the ad service can't be had here).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
