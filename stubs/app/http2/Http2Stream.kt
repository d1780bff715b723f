// Stand-in for OkHttp's Http2Stream (the state FramingSource reads): its read timeout, error, byte counts, id and connection.
package app.http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Settings
import okio.AsyncTimeout
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

class Http2Stream(val id: Int, val connection: Connection) {
    val readTimeout = StreamTimeout()
    var errorCode: ErrorCode? = null
    var errorException: IOException? = null
    var bytesRead = 0L
    var bytesAcked = 0L

    /** Waits for the connection to deliver data or an error (Object.wait under the stream's lock). */
    @Throws(InterruptedIOException::class)
    fun waitForIo() {
        try {
            (this as Object).wait()
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
            throw InterruptedIOException()
        }
    }

    /** Nothing is left to cancel here: the stand-in's connection holds no other state. */
    fun cleanUpIfNeeded() {
    }

    /** When the timeout fires, the stream is closed with CANCEL and its waiting reader woken, as OkHttp's does. */
    inner class StreamTimeout : AsyncTimeout() {
        /**
         * Only the local error is set: unlike OkHttp, no RST_STREAM goes to the peer, no degraded
         * ping is sent and the stream stays registered.
         */
        override fun timedOut() {
            synchronized(this@Http2Stream) {
                if (errorCode == null) errorCode = ErrorCode.CANCEL
                (this@Http2Stream as Object).notifyAll()
            }
        }

        @Throws(IOException::class)
        fun exitAndThrowIfTimedOut() {
            if (exit()) throw SocketTimeoutException("timeout")
        }
    }

    /** The connection as a stream's source sees it: the peer's settings, this side's own and the flow-control steps. */
    class Connection(val peerSettings: PeerSettings = PeerSettings(Settings())) {
        val okHttpSettings = PeerSettings(Settings())
        var windowUpdates = 0L
        var connectionBytesReleased = 0L

        /**
         * Only totals the bytes, where OkHttp queues a WINDOW_UPDATE frame to the peer.
         */
        fun writeWindowUpdateLater(streamId: Int, unacknowledgedBytesRead: Long) {
            windowUpdates += unacknowledgedBytesRead
        }

        fun updateConnectionFlowControl(read: Long) {
            connectionBytesReleased += read
        }
    }

    /** The peer's or this side's settings in the call form the source uses; hands on to the served Settings. */
    class PeerSettings(val settings: Settings) {
        fun initialWindowSize(): Int = settings.initialWindowSize
    }
}
