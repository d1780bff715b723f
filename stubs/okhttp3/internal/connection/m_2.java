// Stand-in for OkHttp's RealConnectionPool under its obfuscated name (task runner, keep-alive unit); hands on to a served ConnectionPool (5 idle connections, kept 5 units).
package okhttp3.internal.connection;

import java.util.concurrent.TimeUnit;

import concurrent.TaskQueues;
import okhttp3.ConnectionPool;

public final class m_2 {
    public final ConnectionPool pool;

    public m_2(TaskQueues taskRunner, TimeUnit timeUnit) {
        // taskRunner is ignored, and the pool limits are fixed.
        this.pool = new ConnectionPool(5, 5L, timeUnit);
    }
}
