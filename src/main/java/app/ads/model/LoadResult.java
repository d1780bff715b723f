/*
 * A mutable record filled after a native load; populateNativeAd collapses the slot while nativeAd
 * is null and otherwise inflates layoutId.
 */
package app.ads.model;

import com.ads.qtonz.ads.wrapper.StatusAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad with the layout it is to be shown in.
 */
public class LoadResult {
    public final int kind;
    public int layoutId;
    public NativeAd nativeAd;
    public StatusAd status;

    public LoadResult(int kind) {
        this.kind = kind;
    }
}
