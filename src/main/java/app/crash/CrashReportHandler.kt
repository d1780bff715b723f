/*
 * Acts as an uncaught-exception handler that searches the throwable and its chain of causes for a
 * frame that InstrumentUtils judges an SDK frame. On the first match it saves one crash report for
 * the top-level throwable, and it always passes the throwable on to the handler it replaced, if
 * any.
 */
package app.crash

import com.facebook.internal.instrument.InstrumentData
import instrument.InstrumentUtils
import logging.AppLogger
import util.SupportUtils

/**
 * Uncaught exception handler that reports a crash when a frame anywhere in the
 * cause chain matches, then delegates to the previous handler.
 */
class CrashReportHandler(
    @JvmField val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (throwable != null) {
            var current: Throwable? = throwable
            var lastException: Throwable? = null

            // Stops at the end of the chain or when a throwable is its own cause, and break@outer
            // keeps a crash to a single report.
            outer@ while (current != null && current !== lastException) {
                val stackTrace = current.stackTrace

                for (frame in stackTrace) {
                    if (InstrumentUtils.isSdkFrame(frame)) {
                        SupportUtils.analyzeThrowable(throwable)
                        val instrumentData = AppLogger.createCrashReport(
                            throwable,
                            InstrumentData.Type.CrashReport
                        )
                        instrumentData.save()
                        break@outer
                    }
                }

                val cause = current.cause
                lastException = current
                current = cause
            }
        }

        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        @JvmField
        var instance: CrashReportHandler? = null
    }
}
