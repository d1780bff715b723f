// Stand-in for Google Mobile Ads' MediaContent (the ad service can't be had here).
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
