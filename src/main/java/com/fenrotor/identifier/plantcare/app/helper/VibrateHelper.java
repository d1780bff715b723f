/*
 * Plays a vibration when the "haptic" preference is on (on by default), only on Android 10 and
 * later; on older versions nothing happens. The one-argument form passes the effect returned by
 * e_2.d(). The two-argument form plays the predefined effect whose id is given.
 */
package com.fenrotor.identifier.plantcare.app.helper;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.google.android.gms.internal.ads.e_2;

public class VibrateHelper {
    public static void vibrate(Context context) {
        if (new StorePlantDataList(context).getHaptic("haptic")) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Requires Android 10 because predefined vibration effects exist only from that
            // release.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(e_2.d());
            }
        }
    }

    public static void vibrate(Context context, int pattern) {
        if (new StorePlantDataList(context).getHaptic("haptic")) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // pattern should be a VibrationEffect EFFECT_ constant, such as EFFECT_CLICK.
                vibrator.vibrate(VibrationEffect.createPredefined(pattern));
            }
        }
    }
}
