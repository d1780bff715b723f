// Stand-in for Glide's entry class under its obfuscated name (Glide.getRetriever / with / RequestManager.load); hands on to the served Glide 4.16.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    public final Context context;
    public final RequestManager manager;

    b_2(Context context, RequestManager manager) {
        this.context = context;
        this.manager = manager;
    }

    // Glide.getRetriever(context)
    public static b_2 b(Context context) {
        return new b_2(context, null);
    }

    // Glide.with(context)
    public static b_2 e(Context context) {
        return new b_2(context, Glide.with(context));
    }

    // RequestManagerRetriever.get(activity)
    public b_2 c(Activity activity) {
        return new b_2(activity, Glide.with(activity));
    }

    // RequestManager.load(string)
    public h_2 j(String model) {
        return new h_2(this.manager.load(model));
    }
}
