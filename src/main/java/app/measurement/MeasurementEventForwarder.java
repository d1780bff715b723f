/*
 * Listener that turns measurement SDK events into sink messages. It forwards only events whose
 * names are in its owner's allowedEvents set.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjy;
import com.google.common.collect.ImmutableSet;

public final class MeasurementEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventFilterRegistrar owner;

    public MeasurementEventForwarder(EventFilterRegistrar eventFilterRegistrar) {
        this.owner = eventFilterRegistrar;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        EventFilterRegistrar eventFilterRegistrar = this.owner;
        // Membership is checked on the raw event name, and any name not in the set is dropped with
        // no message.
        if (eventFilterRegistrar.allowedEvents.contains(name)) {
            Bundle payload = new Bundle();
            ImmutableSet excludedEvents = EventNameFilter.excludedEvents;
            // When zzjy.zza returns non-null, its result replaces the name; otherwise the raw name
            // is sent under the events key.
            String mappedName = zzjy.zza(name);
            payload.putString("events", mappedName != null ? mappedName : name);
            // These messages use code 2, while ParamEventForwarder sends with code 3.
            eventFilterRegistrar.sink.send(2, payload);
        }
    }
}
