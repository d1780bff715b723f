// Stand-in for the Realtime Database's Clock (DefaultClock): the wall-clock time push ids are made from.
package app.time;

public class TimeSource {
    public long millis() {
        return System.currentTimeMillis();
    }
}
