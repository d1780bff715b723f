// Stand-in for Firebase Remote Config's continuation that starts reading the realtime stream (the stream can't be had here).
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

import remoteconfig.RemoteConfigFetcher;

public final class TaskContinuationAction implements Continuation<List<Task<?>>, Object> {
    public final int kind;
    public final RemoteConfigFetcher fetcher;
    public final Task<?> connectionTask;

    public TaskContinuationAction(int kind, RemoteConfigFetcher fetcher, Task<?> connectionTask) {
        this.kind = kind;
        this.fetcher = fetcher;
        this.connectionTask = connectionTask;
    }

    @Override
    public Object then(Task<List<Task<?>>> task) {
        // Returns null without opening the realtime stream Remote Config would read.
        return null;
    }
}
