// Stand-in for a library's log sink interface, under the name the app uses.
package logging;

import java.util.logging.Level;

public interface LogSink {
    void logWithThrowable(Level level, String message, Throwable throwable);

    void logMessage(Level level, String message);
}
