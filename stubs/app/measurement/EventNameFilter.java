// Stand-in for firebase-analytics' event-name lists (the events a listener leaves out).
package app.measurement;

import com.google.common.collect.ImmutableSet;

public final class EventNameFilter {
    public static final ImmutableSet excludedEvents = ImmutableSet.of("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");
}
