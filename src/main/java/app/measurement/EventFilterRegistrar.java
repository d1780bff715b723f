/*
 * Holds a sink and a set of allowed event names. On construction it registers a
 * MeasurementEventForwarder with the measurement SDK, so that allowed events reach the sink.
 */
package app.measurement;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

import analytics.MeasurementSink;

public final class EventFilterRegistrar {
    public final HashSet allowedEvents;
    public final MeasurementSink sink;

    public EventFilterRegistrar(AppMeasurementSdk appMeasurementSdk, MeasurementSink measurementSink) {
        this.sink = measurementSink;
        this.allowedEvents = new HashSet();
        // The forwarder keeps this registrar as its owner and reads allowedEvents and sink through
        // it on every event.
        appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventForwarder(this));
    }
}
