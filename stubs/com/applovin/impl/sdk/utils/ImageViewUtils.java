// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): ImageViewUtils' lambda g: sets the bitmap on the view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewUtils {
    public static void g(com.applovin.impl.sdk.j_2 sdk, Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }
}
