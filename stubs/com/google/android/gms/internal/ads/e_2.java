// Stand-in for an R8 API outline filed under Google Mobile Ads' internal names: the predefined click vibration.
package com.google.android.gms.internal.ads;

import android.os.VibrationEffect;

public final class e_2 {
    public static VibrationEffect d() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
    }
}
