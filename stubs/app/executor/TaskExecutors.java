// Stand-in for Firestore's Executors.DIRECT_EXECUTOR (runs a task on the calling thread).
package app.executor;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;
}
