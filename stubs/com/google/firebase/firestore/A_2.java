// Stand-in for the listener that Firestore's Query.get() registers (getViaSnapshotListener): the first snapshot completes the user's task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class A_2 implements EventListener {
    public final TaskCompletionSource a;
    public final TaskCompletionSource b;
    public final Source c;

    public A_2(TaskCompletionSource userTask, TaskCompletionSource registrationTask, Source source) {
        this.a = userTask;
        this.b = registrationTask;
        this.c = source;
    }

    @Override
    public void a(Object value, FirebaseFirestoreException error) {
        // Unlike the real listener, this one neither removes the registration nor checks the
        // source.
        if (error != null) {
            a.setException(error);
        } else {
            a.setResult(value);
        }
    }
}
