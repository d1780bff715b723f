// Stand-in for the Realtime Database's Path under its obfuscated name: e(key) = child, i() = getBack (the last key).
package com.google.firebase.database.core;

import app.snapshot.NodeKey;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    private final List<NodeKey> keys;

    public h_2(String path) {
        List<NodeKey> list = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                list.add(NodeKey.fromString(segment));
            }
        }
        this.keys = list;
    }

    private h_2(List<NodeKey> keys) {
        this.keys = keys;
    }

    public h_2 e(NodeKey child) {
        List<NodeKey> list = new ArrayList<>(keys);
        list.add(child);
        return new h_2(list);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public NodeKey i() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }
}
