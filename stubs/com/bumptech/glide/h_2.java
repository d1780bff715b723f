// Stand-in for Glide's RequestBuilder under its obfuscated name; wraps the served Glide 4.16 RequestBuilder.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class h_2 extends com.bumptech.glide.request.a_2 {

    public h_2(RequestBuilder<Drawable> builder) {
        super(builder);
    }

    // into(imageView)
    public Object x(ImageView imageView) {
        return this.builder.into(imageView);
    }
}
