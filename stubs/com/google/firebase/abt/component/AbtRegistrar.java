// Stand-in for Firebase A/B Testing's component registrar (Firebase can't be had here).
package com.google.firebase.abt.component;

import components.ComponentContainer;

public final class AbtRegistrar {

    /** The registrar's component factory: an A/B testing component with nothing to do here. */
    public static Object a(ComponentContainer container) {
        return new AbtRegistrar();
    }
}
