/*
 * Static one-line helpers: MediaPlayer.seekTo with a chosen seek mode, clearing or setting
 * BitmapFactory.Options color fields, and building the low-importance warning_ads notification
 * channel. Each uses an API added in Android 8.0 (API 26), so callers must check the version
 * first.
 */
package app.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;

public abstract class MediaUtils {

    public static void seekToNextSync(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long msec) {
        // SEEK_CLOSEST lands on the frame nearest msec, not only on a sync frame, so it can be
        // slower than the SYNC modes.
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
    }

    public static NotificationChannel createWarningAdsChannel() {
        // IMPORTANCE_LOW shows the notification without sound.
        return new NotificationChannel("warning_ads", "Warning Ads", NotificationManager.IMPORTANCE_LOW);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
