/*
 * Checks ActivityManager for processes in an error state and saves an ANR report when this app's
 * uid is marked not responding and the main thread is judged an SDK thread. The main thread's
 * stack is rendered as a JSON array string and compared with lastStackTrace, so one stuck stack is
 * reported once across repeated calls. scheduler and sharedInstance are only created here.
 */
package app.reporting

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.fensatix.FensaTixHelper
import instrument.InstrumentUtils
import logging.AppLogger
import org.json.JSONArray
import tasks.IndexedTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Detects Application Not Responding (ANR) errors by checking
 * for processes in an app-not-responding condition.
 */
object AnrReporter {

    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var lastStackTrace: String? = ""

    @JvmField
    val myUid = Process.myUid()

    @JvmField
    val sharedInstance: IndexedTask = IndexedTask(19)

    @JvmStatic
    fun reportAnr(activityManager: ActivityManager) {
        // Skips all work while FensaTixHelper reports this class as tracked. Any throwable
        // below goes to FensaTixHelper and is not rethrown.
        if (FensaTixHelper.isTracked(AnrReporter::class.java)) return

        try {
            // A null list means no process is in an error state, so there is nothing to check.
            val processes = activityManager.processesInErrorState ?: return

            for (process in processes) {
                if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) continue
                if (process.uid != myUid) continue

                val mainThread = Looper.getMainLooper().thread
                val stackTrace = mainThread.stackTrace
                val stackArray = JSONArray()
                for (element in stackTrace) {
                    stackArray.put(element.toString())
                }
                val stackTraceString = stackArray.toString()
                if (stackTraceString == lastStackTrace) continue

                if (!InstrumentUtils.isSdkThread(mainThread)) continue
                // lastStackTrace changes only after the SDK-thread check passes, so a non-SDK
                // stack is compared again on the next call.
                lastStackTrace = stackTraceString

                val logger = AppLogger.createAnrReport(process.shortMsg, stackTraceString)
                logger.save()
            }
        } catch (e: Throwable) {
            FensaTixHelper.reportException(AnrReporter::class.java, e)
        }
    }
}
