// Stand-in for Firestore's MutableDocument under its obfuscated name: a (the key), e (the fields, null for an invalid document).
package com.google.firebase.firestore.model;

public final class l_2 {
    public final h_2 a;
    public m_2 e;
    public p_2 d;

    public l_2(h_2 key, m_2 data) {
        this.a = key;
        this.e = data;
    }

    /** newInvalidDocument(key) */
    public static l_2 j(h_2 key) {
        return new l_2(key, null);
    }

    /** isValidDocument() */
    public boolean i() {
        return e != null;
    }

    /** setReadTime(version) */
    public l_2 b(p_2 version) {
        this.d = version;
        return this;
    }
}
