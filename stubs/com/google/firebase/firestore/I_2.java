// Stand-in for Firestore's UserDataReader under its obfuscated name: a(map, context) parses the user's map into an ObjectValue, noting its field paths in the accumulator.
package com.google.firebase.firestore;

import com.bumptech.glide.manager.p_2;
import com.google.firebase.firestore.model.k_2;
import com.google.firebase.firestore.model.m_2;

import java.util.HashSet;
import java.util.Map;

public final class I_2 {
    public m_2 a(Map data, p_2 context) {
        m_2 value = new m_2();
        for (Object entry : data.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            k_2 path = context.b.a(String.valueOf(field.getKey()));
            value.g(new app.proto.Value(field.getValue()), path);
            ((HashSet) context.a.c).add(path);
        }
        return value;
    }
}
