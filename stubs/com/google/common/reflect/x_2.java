// Stand-in for Firestore internals R8 merged under a Guava name: the ParseAccumulator (c = field paths, d = transforms), the FirestoreClientProvider (B() = ensureClientConfigured, c = the client) and the DocumentOverlayCache (f0 = saveOverlays).
package com.google.common.reflect;

import com.google.firebase.firestore.core.UserData$Source;
import com.google.firebase.firestore.core.o_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class x_2 {
    public final Object a;
    public Object c;
    public Object d;

    /** The client provider. */
    public x_2() {
        this.a = null;
    }

    /** The parse accumulator for one kind of user data. */
    public x_2(UserData$Source source) {
        this.a = source;
        this.c = new HashSet();
        this.d = new ArrayList();
    }

    public void B() {
        if (c == null) {
            c = new o_2();
        }
    }

    public void f0(int largestBatchId, Map overlays) {
    }
}
