// Stand-in for Firestore's FieldPath (model) under its obfuscated name: c = EMPTY_PATH, i(other) = isPrefixOf, d() = canonicalString.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class k_2 extends e_2 {
    public static final k_2 c = new k_2(Collections.emptyList());

    public k_2(List<String> segments) {
        super(segments);
    }

    /** append(segment) */
    public k_2 a(String segment) {
        List<String> segments = new ArrayList<>(a);
        segments.add(segment);
        return new k_2(segments);
    }

    public boolean i(k_2 other) {
        return a.size() <= other.a.size() && other.a.subList(0, a.size()).equals(a);
    }

    @Override
    public e_2 f(List<String> segments) {
        return new k_2(segments);
    }

    @Override
    public String d() {
        // Joins segments unescaped, unlike Firestore, which backquotes segments that are not plain
        // identifiers.
        return String.join(".", a);
    }
}
