// Stand-in for the input type of a Firebase SuccessContinuation (type only).
package task;

public final class ContinuationInput {
}
