// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its signal-collector lambda a (a no-op here) and callback b_2.
package com.applovin.impl;

import java.util.concurrent.Executor;

public final class g4_2 {
    public interface b_2 {
    }

    public static void a(g4_2 loader, Executor executor, b_2 callback) {
    }
}
