// Stand-in for OkHttp's internal TaskRunner (awaitTaskToRun = nextTask, runTask, logger, backend); the served OkHttp runs its own.
package taskrunner;

import java.util.ArrayDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class TaskQueue {
    public static final Logger logger = Logger.getLogger(TaskQueue.class.getName());

    public final Backend backend = new Backend();
    private final ArrayDeque<LogRecord> tasks = new ArrayDeque<>();

    /** awaitTaskToRun: the next task, or null when none is left. */
    public LogRecord nextTask() {
        return tasks.poll();
    }

    public static void runTask(TaskQueue queue, LogRecord task) {
        // Runs the task once and drops the delay it returns, so unlike OkHttp's TaskRunner it
        // never reschedules.
        task.runOnce();
    }

    public static final class Backend {
        public final ThreadPoolExecutor executor =
                new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
    }
}
