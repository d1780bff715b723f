// Stand-in for Glide's BaseRequestOptions under its obfuscated name; the options go to the wrapped served RequestBuilder.
package com.bumptech.glide.request;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

public class a_2 {
    public RequestBuilder<Drawable> builder;

    public a_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    // centerCrop()
    public a_2 b() {
        this.builder = this.builder.centerCrop();
        return this;
    }

    // placeholder in the given colour
    public a_2 j(int color) {
        this.builder = this.builder.placeholder(new ColorDrawable(color));
        return this;
    }
}
