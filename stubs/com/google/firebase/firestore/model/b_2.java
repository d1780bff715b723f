// Stand-in for Firestore's IndexOffset under its obfuscated name: a (read time), b (document key), c (largest batch id); d(doc) = fromDocument, b(other) = compareTo.
package com.google.firebase.firestore.model;

public final class b_2 {
    public final p_2 a;
    public final h_2 b;
    public final int c;

    public b_2(p_2 readTime, h_2 key, int largestBatchId) {
        this.a = readTime;
        this.b = key;
        this.c = largestBatchId;
    }

    public static b_2 d(l_2 document) {
        return new b_2(document.d != null ? document.d : p_2.b, document.a, -1);
    }

    public int b(b_2 other) {
        int cmp = Long.compare(a.a, other.a.a);
        if (cmp != 0) {
            return cmp;
        }
        if (b != null && other.b != null) {
            cmp = b.compareTo(other.b);
            if (cmp != 0) {
                return cmp;
            }
        }
        return Integer.compare(c, other.c);
    }
}
