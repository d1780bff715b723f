package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import analytics.MeasurementSink;
import app.callbacks.AppCallbacks;
import app.http2.FramingSource;
import app.http2.Http2Stream;
import app.measurement.EventFilterRegistrar;
import app.measurement.EventForwarderRegistrar;
import app.measurement.MeasurementEventForwarder;
import app.measurement.ParamEventForwarder;
import app.proto.DragScaleHelper;
import app.reporting.ReportResponseHandler;
import com.facebook.F_2;
import com.facebook.FacebookRequestError;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import encoding.EncoderContext;
import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.http2.StreamResetException;
import okio.Buffer;
import org.json.JSONObject;
import org.junit.Test;
import reports.InstrumentReport;
import kotlinx.serialization.modules.SerializersModule;

/** Issues 17 and 23: the library pieces that hold a rule of their own or answer from their input. */
public class LibraryPiecesTest extends AppTest {

    private static Http2Stream stream() {
        return new Http2Stream(3, new Http2Stream.Connection(new Http2Stream.PeerSettings(new Settings())));
    }

    @Test
    public void framingSourceReadsWhatItsStreamBuffered() throws IOException {
        Http2Stream stream = stream();
        FramingSource source = new FramingSource(stream, 1 << 20, false);
        source.getReadBuffer().write(new byte[40000]);
        Buffer sink = new Buffer();

        assertThrows(IllegalArgumentException.class, () -> source.read(sink, -1));
        // At most the count asked for; no window update below half this side's own window (65535).
        assertEquals(20000, source.read(sink, 20000));
        assertEquals(0, stream.getConnection().getWindowUpdates());
        // Reaching half of it acknowledges everything read so far, once.
        assertEquals(12767, source.read(sink, 12767));
        assertEquals(32767, stream.getConnection().getWindowUpdates());
        assertEquals(32767, stream.getBytesAcked());
        assertEquals(40000 - 32767, source.read(sink, 50000));
        assertEquals(40000, stream.getBytesRead());
        // Finished and drained: the end of the stream.
        source.setFinished(true);
        assertEquals(-1, source.read(sink, 10));
    }

    @Test
    public void framingSourceAcknowledgesReadsOnItsOwnWindowAndTheConnections() throws IOException {
        // The peer allows 1 MiB a stream; this side's own window stays at 65535.
        Http2Stream stream = new Http2Stream(3, new Http2Stream.Connection(
                new Http2Stream.PeerSettings(new Settings().set(Settings.INITIAL_WINDOW_SIZE, 1 << 20))));
        FramingSource source = new FramingSource(stream, 1 << 20, false);
        source.getReadBuffer().write(new byte[40000]);

        assertEquals(40000, source.read(new Buffer(), 40000));
        assertEquals(40000, stream.getConnection().getWindowUpdates());
        // The bytes read go back to the connection's window too.
        assertEquals(40000, stream.getConnection().getConnectionBytesReleased());
    }

    @Test
    public void framingSourceReportsAResetAfterTheBufferedBytes() throws IOException {
        Http2Stream stream = stream();
        FramingSource source = new FramingSource(stream, 1 << 20, false);
        source.getReadBuffer().writeUtf8("abc");
        stream.setErrorCode(ErrorCode.CANCEL);
        Buffer sink = new Buffer();

        assertEquals(3, source.read(sink, 100));
        StreamResetException reset = assertThrows(StreamResetException.class, () -> source.read(sink, 100));
        assertEquals(ErrorCode.CANCEL, reset.errorCode);
        // The stream's own error, when it has one, is the one thrown.
        IOException own = new IOException("peer went away");
        stream.setErrorException(own);
        assertSame(own, assertThrows(IOException.class, () -> source.read(sink, 100)));
        // A source already finished ends normally, reset or not.
        assertEquals(-1, new FramingSource(stream, 1 << 20, true).read(sink, 100));
    }

    @Test
    public void framingSourceCloseDropsTheBufferAndWakesAWaitingReader() throws Exception {
        Http2Stream stream = stream();
        FramingSource source = new FramingSource(stream, 1 << 20, false);
        List<Throwable> failures = new ArrayList<>();
        Thread reader = new Thread(() -> {
            try {
                source.read(new Buffer(), 10);
            } catch (Throwable t) {
                failures.add(t);
            }
        });
        reader.setDaemon(true);
        reader.start();
        while (reader.getState() != Thread.State.WAITING) {
            reader.join(10);
        }
        synchronized (stream) {
            source.getReadBuffer().writeUtf8("12345");
        }

        source.close();
        reader.join(10_000);

        assertFalse(reader.isAlive());
        assertEquals("stream closed", failures.get(0).getMessage());
        // The dropped bytes go back to the connection's window.
        assertEquals(5, stream.getConnection().getConnectionBytesReleased());
        assertThrows(IOException.class, () -> source.read(new Buffer(), 10));
    }

    @Test(timeout = 10_000)
    public void framingSourceReadEndsWhenItsTimeoutFires() {
        Http2Stream stream = stream();
        FramingSource source = new FramingSource(stream, 1 << 20, false);
        source.timeout().timeout(200, TimeUnit.MILLISECONDS);

        assertThrows(SocketTimeoutException.class, () -> source.read(new Buffer(), 10));
        // The stream is closed as cancelled.
        assertEquals(ErrorCode.CANCEL, stream.getErrorCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createSerializerBuildsAListSerializerFromItsArgument() {
        KSerializer<Object> serializer = (KSerializer<Object>) DragScaleHelper.createSerializer(SerializersModuleBuildersKt.EmptySerializersModule(),
                Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class))), true);

        assertEquals("[\"a\",\"b\"]", Json.Default.encodeToString(serializer, List.of("a", "b")));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void createSerializerFallsBackToTheModulesContextualSerializers() {
        KSerializer<String> string = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        SerializersModule module = SerializersModuleBuildersKt.SerializersModule(builder -> {
            builder.contextual((KClass) Reflection.getOrCreateKotlinClass(Properties.class),
                    (KSerializer) BuiltinSerializersKt.MapSerializer(string, string));
            builder.contextual(Reflection.getOrCreateKotlinClass(CopyOnWriteArrayList.class),
                    arguments -> BuiltinSerializersKt.ListSerializer(arguments.get(0)));
            return Unit.INSTANCE;
        });
        Properties properties = new Properties();
        properties.setProperty("a", "b");

        KSerializer<Object> plain = (KSerializer<Object>) DragScaleHelper.createSerializer(module,
                Reflection.typeOf(Properties.class), true);
        assertEquals("{\"a\":\"b\"}", Json.Default.encodeToString(plain, properties));
        KSerializer<Object> generic = (KSerializer<Object>) DragScaleHelper.createSerializer(module,
                Reflection.typeOf(CopyOnWriteArrayList.class, KTypeProjection.invariant(Reflection.typeOf(String.class))), true);
        assertEquals("[\"a\",\"b\"]", Json.Default.encodeToString(generic, new CopyOnWriteArrayList<>(List.of("a", "b"))));
    }

    @Test
    public void edifactEncodingStopsWhereTheLookAheadLeavesIt() {
        EncoderContext context = new EncoderContext("ABCDefgh");
        new AppCallbacks(0).decodeBase32(context);

        // "ABCD" packed into three codewords, then the unlatch; the lower case is left to ASCII.
        assertEquals("\u0004 \u00c4|", context.codewords.toString());
        assertEquals(4, context.position);
    }

    @Test
    public void reportFilesAreDeletedOnlyOnASuccessfulAnswer() throws Exception {
        File report = File.createTempFile("report", ".json");
        List<InstrumentReport> records = List.of(new InstrumentReport(report.getPath()));
        for (int kind : new int[] {0, 1}) {
            ReportResponseHandler handler = new ReportResponseHandler(records, kind);
            handler.a(new F_2(new FacebookRequestError(500, "server", "down"), new JSONObject("{\"success\":true}")));
            handler.a(new F_2(null, new JSONObject("{\"success\":false}")));
            handler.a(new F_2(null, new JSONObject("{}")));
            handler.a(new F_2(null, null));
            assertTrue(report.exists());
        }
        new ReportResponseHandler(records, 1).a(new F_2(null, new JSONObject("{\"success\":true}")));
        assertFalse(report.exists());
    }

    @Test
    public void measurementForwardersPassOnlyTheirEvents() {
        List<Bundle> sent = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        MeasurementSink sink = (id, extras) -> {
            ids.add(id);
            sent.add(extras);
        };
        EventFilterRegistrar filter = new EventFilterRegistrar(new AppMeasurementSdk(), sink);
        MeasurementEventForwarder filtered = new MeasurementEventForwarder(filter);
        ParamEventForwarder all = new ParamEventForwarder(new EventForwarderRegistrar(new AppMeasurementSdk(), sink));
        Bundle params = new Bundle();

        // The filter passes only names added to it.
        filtered.onEvent("app", "purchase", params, 1L);
        assertTrue(sent.isEmpty());
        filter.allowedEvents.add("purchase");
        filtered.onEvent("app", "purchase", params, 1L);
        assertEquals(List.of(2), ids);
        assertEquals("purchase", sent.get(0).getString("events"));

        // The other passes all but events with no origin and the excluded names.
        all.onEvent(null, "purchase", params, 2L);
        all.onEvent("app", "_e", params, 2L);
        all.onEvent("app", "level_up", params, 2L);
        assertEquals(List.of(2, 3), ids);
        assertEquals("level_up", sent.get(1).getString("name"));
        assertEquals(2L, sent.get(1).getLong("timestampInMillis"));
        assertSame(params, sent.get(1).getBundle("params"));
    }
}
