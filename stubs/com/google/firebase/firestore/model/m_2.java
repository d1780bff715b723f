// Stand-in for Firestore's ObjectValue under its obfuscated name: the document's fields (a), f(path) = get, g(value, path) = set, b() = buildProto, c(value) = extractFieldMask.
package com.google.firebase.firestore.model;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.mutation.FieldMask;
import app.proto.Value;

public final class m_2 {
    public final Map<String, Object> a;

    public m_2() {
        this.a = new LinkedHashMap<>();
    }

    public m_2(Map<String, Object> fields) {
        this.a = new LinkedHashMap<>(fields);
    }

    /**
     * Paths are flat keys joined by dots; Firestore's ObjectValue nests each segment in a map.
     */
    public Value f(k_2 path) {
        return a.containsKey(path.d()) ? new Value(a.get(path.d())) : null;
    }

    public void g(Value value, k_2 path) {
        a.put(path.d(), value.a);
    }

    public Value b() {
        return new Value(a);
    }

    public static FieldMask c(Value mapValue) {
        Set<k_2> fields = new HashSet<>();
        if (mapValue.a instanceof Map) {
            for (Object name : ((Map) mapValue.a).keySet()) {
                fields.add(k_2.c.a(String.valueOf(name)));
            }
        }
        return new FieldMask(fields);
    }
}
