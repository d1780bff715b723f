// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): its mediation listener (b_2).
package com.applovin.impl.mediation;

public final class d_2 {
    public interface b_2 {
    }
}
