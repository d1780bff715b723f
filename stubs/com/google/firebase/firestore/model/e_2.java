// Stand-in for Firestore's BasePath under its obfuscated name: a (the segments), f(segments) = createPathWithSegments, d() = canonicalString.
package com.google.firebase.firestore.model;

import java.util.List;

public abstract class e_2 {
    public final List<String> a;

    protected e_2(List<String> segments) {
        this.a = segments;
    }

    public abstract e_2 f(List<String> segments);

    public abstract String d();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && a.equals(((e_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return d();
    }
}
