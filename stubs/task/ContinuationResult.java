// Stand-in for the result type of a Firebase SuccessContinuation (type only).
package task;

public final class ContinuationResult {
}
