// Stand-in for Adjust's OnAttributionChangedListener (the attribution service can't be had here).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
