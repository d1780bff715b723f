// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (the realtime config stream can't be had here): never fetches.
package remoteconfig;

import java.util.Date;
import java.util.concurrent.Executor;

public class RemoteConfigFetcher {
    public final MetadataStore metadataStore = new MetadataStore();
    public final Clock clock = new Clock();
    public Object installations;
    public Executor executor = Runnable::run;

    /** Whether a realtime stream may be opened: never here. */
    public boolean canFetch() {
        // Always false, so no stream is ever opened, unlike with Remote Config's client.
        return false;
    }

    /**
     * Empty, so no retry is ever scheduled.
     */
    public void scheduleRetry() {
    }

    public static final class MetadataStore {
        private final BackoffInfo backoffInfo = new BackoffInfo();

        public BackoffInfo getBackoffInfo() {
            return backoffInfo;
        }
    }

    public static final class BackoffInfo {
        public Date backoffEndTime = new Date(0L);
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
