/*
 * Keeps a sink and, on construction, registers a ParamEventForwarder with the measurement SDK so
 * that logged events are passed on to that sink.
 */
package app.measurement;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import analytics.MeasurementSink;

public final class EventForwarderRegistrar {
    public final MeasurementSink sink;

    public EventForwarderRegistrar(AppMeasurementSdk appMeasurementSdk, MeasurementSink measurementSink) {
        this.sink = measurementSink;
        appMeasurementSdk.registerOnMeasurementEventListener(new ParamEventForwarder(this));
    }
}
