package app.http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import okio.Buffer
import okio.Source
import okio.Timeout
import java.io.IOException

class FramingSource(
    val stream: Http2Stream,
    val maxByteCount: Long,
    var finished: Boolean,
) : Source {
    val receiveBuffer = Buffer()
    val readBuffer = Buffer()
    var closed = false

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        // Negative counts are rejected before any locking or waiting.
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        var errorExceptionToThrow: IOException? = null
        while (true) {
            var readBytesDelivered = -1L
            var readBytesToAck = 0L
            var endOfStream = false
            var errorCodeToThrow: ErrorCode? = null
            // All buffer and flag state is read and changed under the stream's monitor, the same
            // lock close() takes before notifyAll().
            synchronized(stream) {
                // The timeout is entered before any wait, and the finally block always exits it,
                // so a timeout is raised even when the body throws.
                stream.readTimeout.enter()

                try {

                    // If the stream was reset, throw its error exception or a StreamResetException for its error code.
                    errorCodeToThrow = stream!!.errorCode
                    // A reset is reported only while this source is not finished; a finished
                    // source falls through to drain or end normally.
                    if (errorCodeToThrow != null && finished == false) {
                        errorExceptionToThrow = stream!!.errorException
                        if (errorExceptionToThrow == null) {
                            errorCodeToThrow = stream!!.errorCode
                            errorExceptionToThrow = StreamResetException(errorCodeToThrow!!)
                        }
                    } else {
                        errorExceptionToThrow = null
                    }

                    // If the stream was closed by this peer, freak out.
                    if (closed) {
                        throw IOException("stream closed")
                    }

                    // If there are bytes available, read them.
                    if (readBuffer.size > 0L) {
                        // Delivers at most byteCount bytes, possibly fewer than requested.
                        readBytesDelivered = readBuffer.read(sink, minOf(byteCount, readBuffer.size))
                        stream!!.bytesRead += readBytesDelivered
                        readBytesToAck = stream!!.bytesRead - stream!!.bytesAcked
                        // A window update is queued only once unacknowledged reads reach half this
                        // side's own initial window, e.g. 32767 bytes for a 65535-byte window, and
                        // never while an error is pending.
                        if (errorExceptionToThrow == null &&
                            readBytesToAck >= stream!!.connection.okHttpSettings.initialWindowSize() / 2
                        ) {
                            stream!!.connection.writeWindowUpdateLater(stream!!.id, readBytesToAck)
                            stream!!.bytesAcked = stream!!.bytesRead
                        }
                        return@synchronized
                    }

                    // Otherwise wait for more data and try again.
                    if (!finished && errorExceptionToThrow == null) {
                        stream!!.waitForIo()
                        // Despite its name, this only makes the loop retry after waking.
                        endOfStream = true
                    }
                } finally {
                    stream!!.readTimeout.exitAndThrowIfTimedOut()
                }
            }

            if (endOfStream) {
                continue
            }

            // If we have bytes to deliver to the caller, return them.
            if (readBytesDelivered != -1L) {
                stream.connection.updateConnectionFlowControl(readBytesDelivered)
                return readBytesDelivered
            }

            // Otherwise, throw the stream's error, if any.
            errorExceptionToThrow?.let { throw it }

            // Reached only when nothing is buffered, no error is pending, and the source is
            // finished.
            return -1 // No error? That means we've exhausted the stream.
        }
    }

    override fun timeout(): Timeout = stream.readTimeout

    @Throws(IOException::class)
    override fun close() {
        val bytesDiscarded: Long
        synchronized(stream) {
            // Buffered bytes are dropped, and waiting readers are woken so they see the closed
            // flag.
            closed = true
            bytesDiscarded = readBuffer.size
            readBuffer.clear()
            (stream as Object).notifyAll()
        }

        if (bytesDiscarded > 0L) {
            // Discarded bytes still go back to the connection-level window, done outside the lock.
            stream.connection.updateConnectionFlowControl(bytesDiscarded)
        }

        stream.cleanUpIfNeeded()
    }
}
