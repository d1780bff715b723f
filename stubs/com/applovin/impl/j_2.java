// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its debugger lambdas b and c (no-ops here).
package com.applovin.impl;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class j_2 {
    public static void b(j2_2 adUnit, l_2 adapterSpec, m_2 networkModel, com.applovin.impl.sdk.j_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }

    public static void c(j_2 owner, com.applovin.impl.sdk.j_2 sdk, l_2 adapterSpec, m_2 networkModel, d2_2 response, j2_2 adUnit) {
    }
}
