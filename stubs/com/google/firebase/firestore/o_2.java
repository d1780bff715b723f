// Stand-in for the Continuation of Firestore's Query.get(Source.CACHE): turns the cached view snapshot into a QuerySnapshot.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.E_2;

public final class o_2 implements Continuation {
    public final B_2 a;

    public o_2(B_2 query) {
        this.a = query;
    }

    @Override
    public Object then(Task task) throws Exception {
        return new D_2(a, (E_2) task.getResult(), a.b);
    }
}
