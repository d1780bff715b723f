// Stand-in for OkHttp's internal concurrent Task (queue = the queue it runs on); the served OkHttp runs its own.
package taskrunner;

public abstract class LogRecord {
    public final String name;
    public TaskQueue queue;

    public LogRecord(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
