// Stand-in for OkHttp's named daemon thread factory.
package threads;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final String name;

    public WorkerThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        // Always daemon here; OkHttp takes a daemon flag.
        thread.setDaemon(true);
        return thread;
    }
}
