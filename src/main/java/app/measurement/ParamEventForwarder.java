/*
 * Listener that passes SDK events to the owner's sink as a bundle. It forwards only events with a
 * non-null origin whose name is not in EventNameFilter.excludedEvents.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ParamEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventForwarderRegistrar owner;

    public ParamEventForwarder(EventForwarderRegistrar eventForwarderRegistrar) {
        this.owner = eventForwarderRegistrar;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // An event is dropped if its origin is null or if its name is on the excluded list.
        if (origin != null && !EventNameFilter.excludedEvents.contains(name)) {
            Bundle payload = new Bundle();
            // The payload carries the name, the timestamp and the original params bundle
            // unchanged.
            payload.putString("name", name);
            payload.putLong("timestampInMillis", timestampInMillis);
            payload.putBundle("params", params);
            this.owner.sink.send(3, payload);
        }
    }
}
