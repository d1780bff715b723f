// Stand-in for Firestore's UserData.ParseContext, filed by R8 under a Glide name: a (the accumulator), b (the path), c (array element), d (kind).
package com.bumptech.glide.manager;

import com.google.common.reflect.x_2;
import com.google.firebase.firestore.model.k_2;

public final class p_2 {
    public final x_2 a;
    public final k_2 b;
    public final boolean c;
    public final int d;

    public p_2(x_2 accumulator, k_2 path, boolean arrayElement, int kind) {
        this.a = accumulator;
        this.b = path;
        this.c = arrayElement;
        this.d = kind;
    }
}
