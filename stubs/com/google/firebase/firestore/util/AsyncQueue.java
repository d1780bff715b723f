// Stand-in for Firestore's AsyncQueue: a (its lock), a(callable) and c(runnable) run the step at once on the calling thread.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class AsyncQueue {
    public final Object a = new Object();

    /**
     * Runs inline; Firestore's queue runs tasks on its worker thread.
     */
    public Task a(Callable callable) {
        try {
            return Tasks.forResult(callable.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public void c(Runnable runnable) {
        runnable.run();
    }
}
