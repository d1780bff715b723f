/*
 * Holds one static switch, a_5, which reads false until it is assigned.
 */
package com.facebook.appevents;

/**
 * The ad module's attribution switches (its package name comes from the shrinker).
 */
public final class j_2 {
    /** Adjust attribution is on. */
    public static boolean a_5;

    private j_2() {
    }
}
