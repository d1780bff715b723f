/*
 * bind passes the include's root to CompositeCallback.bind and keeps that result's target. The
 * constructor is private, so bind is the only way to make one.
 */
package viewbinding;

import android.view.View;

import app.callbacks2.CompositeCallback;

/**
 * The native-ad shimmer include of the plant result screen. It is bound as every shimmer panel is,
 * through {@link CompositeCallback#bind}, and keeps the shimmer view.
 */
public final class ShimmerNativeBinding {
    /**
     * Typed as Object, so callers cast it to the shimmer view they expect.
     */
    public final Object shimmerLayout;

    private ShimmerNativeBinding(Object shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    public static ShimmerNativeBinding bind(View view) {
        return new ShimmerNativeBinding(CompositeCallback.bind(view).target);
    }
}
