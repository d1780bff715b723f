// Stand-in for OkHttp's TaskRunner.INSTANCE (shared).
package concurrent;

public final class TaskQueues {
    public static final TaskQueues shared = new TaskQueues();

    private TaskQueues() {
    }
}
