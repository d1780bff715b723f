// Stand-in for Firestore's AsyncQueue as the credentials listener names it: enqueue(runnable) runs it.
package app.util;

public final class TaskQueue {
    /**
     * Runs the task at once on the caller's thread; AsyncQueue runs it on its own worker.
     */
    public void enqueue(Runnable runnable) {
        runnable.run();
    }
}
