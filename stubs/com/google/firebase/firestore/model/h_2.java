// Stand-in for Firestore's DocumentKey under its obfuscated name: a (the document path).
package com.google.firebase.firestore.model;

public final class h_2 implements Comparable<h_2> {
    public final n_2 a;

    public h_2(n_2 path) {
        this.a = path;
    }

    @Override
    public int compareTo(h_2 other) {
        return a.d().compareTo(other.a.d());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && a.equals(((h_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.d();
    }
}
