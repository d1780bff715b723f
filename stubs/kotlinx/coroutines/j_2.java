// Stand-in for kotlinx.coroutines' CancellableContinuation under its obfuscated name (m = cancel); hands on to the served interface.
package kotlinx.coroutines;

public interface j_2 extends CancellableContinuation<Object> {
    default boolean m(Throwable cause) {
        return cancel(cause);
    }
}
