// Stand-in for Firestore's Executors.DEFAULT_CALLBACK_EXECUTOR: the served Tasks main-thread executor.
package executor;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    public static final Executor defaultExecutor = TaskExecutors.MAIN_THREAD;
}
