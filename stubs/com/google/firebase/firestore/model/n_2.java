// Stand-in for Firestore's ResourcePath under its obfuscated name: l(path) = fromString, segments split at '/'.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public final class n_2 extends e_2 {
    public n_2(List<String> segments) {
        super(segments);
    }

    public static n_2 l(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new n_2(segments);
    }

    @Override
    public e_2 f(List<String> segments) {
        return new n_2(segments);
    }

    @Override
    public String d() {
        return String.join("/", a);
    }
}
