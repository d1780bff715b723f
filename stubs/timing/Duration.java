// Stand-in for kotlin.time.Duration (TimedValue's type): a length of time in nanoseconds.
package timing;

public final class Duration {
    public final long nanoseconds;

    public Duration(long nanoseconds) {
        this.nanoseconds = nanoseconds;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration && ((Duration) o).nanoseconds == nanoseconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(nanoseconds);
    }

    @Override
    public String toString() {
        // Always gives raw nanoseconds, while Kotlin's Duration picks a unit.
        return nanoseconds + "ns";
    }
}
