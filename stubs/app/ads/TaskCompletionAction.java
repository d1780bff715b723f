// Stand-in for Firebase Remote Config's continuation that opens the realtime HTTP stream once the installation id and token are in (the stream can't be had here).
package app.ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import remoteconfig.RemoteConfigFetcher;

public final class TaskCompletionAction implements Continuation<List<Task<?>>, Task<Object>> {
    public final RemoteConfigFetcher fetcher;
    public final int kind;
    public final Task<?> first;
    public final Task<?> second;

    public TaskCompletionAction(RemoteConfigFetcher fetcher, int kind, Task<?> first, Task<?> second) {
        this.fetcher = fetcher;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The installation id and token tasks are never checked, so a failed one still gives success
     * here, unlike Remote Config, which fails the task.
     */
    @Override
    public Task<Object> then(Task<List<Task<?>>> task) {
        // no stream to open: the continuation completes empty
        return Tasks.forResult(null);
    }
}
