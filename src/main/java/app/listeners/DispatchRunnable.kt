/*
 * One Runnable does several unrelated jobs: type picks the job, and activity holds whatever object
 * that job needs. Type 1 vibrates the scanner and uploads its image, then a second later posts a
 * type 0 runnable that sets isFirstLaunch. Type 2 starts identification. Type 3 starts a remote
 * config fetch unless a backoff is still active. Any other type drains a TaskQueue, running each
 * task and logging its timing when FINE logging is on.
 */
package app.listeners

import app.ads.TaskCompletionAction
import android.os.Handler
import android.os.Looper
import com.facebook.applinks.b_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.a_2
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity
import com.fenrotor.identifier.plantcare.app.helper.VibrateHelper
import continuations.TaskContinuationAction
import remoteconfig.RemoteConfigFetcher
import taskrunner.LogRecord
import taskrunner.TaskQueue
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * activity is cast differently for each type, so pairing an object with the wrong type throws
 * ClassCastException at run time.
 */
class DispatchRunnable(val activity: Any?, val type: Int) : Runnable {
    override fun run() {
        // The type 1 branch creates type 0 and passes itself, so activity here is that runnable,
        // and its own activity is the scanner.
        if (type == 0) {
            ((activity as DispatchRunnable).activity as PlantScannerActivity).isFirstLaunch = true
        } else {
            if (type == 1) {
                VibrateHelper.vibrate(activity as PlantScannerActivity, 2)
                // Without an apiKey no upload is attempted, but the delayed type 0 runnable is
                // still posted.
                if (activity.apiKey != null) {
                    try {
                        if (activity.isDiseaseScan) {
                            PlantScannerActivity.uploadDiseaseImage(activity)
                        } else {
                            activity.uploadPlantImage()
                        }
                    } catch (e: Exception) {
                        // An upload failure is printed and the scanner dialog is hidden, and
                        // execution then carries on to the delayed post.
                        e.printStackTrace()
                        activity.scannerHelper.hideDialog()
                    }
                }
                // The post uses the main looper, so isFirstLaunch is set on the UI thread about
                // 1000 ms later, whatever the upload's outcome.
                Handler(Looper.getMainLooper()).postDelayed(
                    DispatchRunnable(this, 0),
                    1000.toLong()
                )
            } else if (type == 2) {
                val scannerActivity: PlantScannerActivity =
                    (activity as ScannerActivityHolder).activity
                scannerActivity.startIdentification()
            } else if (type == 3) {
                val fetcher: RemoteConfigFetcher = activity as RemoteConfigFetcher
                // When canFetch is false, the type 3 job does nothing.
                if (fetcher.canFetch()) {
                    val backoff = fetcher.metadataStore.getBackoffInfo()
                    // While the clock is still before the stored backoff end, the fetch is
                    // rescheduled instead of run now.
                    if (Date(fetcher.clock.currentTimeMillis()).before(backoff.backoffEndTime)) {
                        fetcher.scheduleRetry()
                    } else {
                        val installations = fetcher.installations as a_2
                        val firstTask: Task<*> = installations.d()
                        val secondTask: Task<*> = installations.c()
                        // whenAllComplete waits for both installation tasks to finish, whether
                        // they succeed or fail, before TaskCompletionAction runs on the fetcher's
                        // executor. The second continuation then runs once that chained task
                        // completes.
                        val continueWith: Task<*> = Tasks.whenAllComplete(
                            firstTask, secondTask
                        ).continueWithTask(fetcher.executor, TaskCompletionAction(fetcher, 14, firstTask, secondTask))
                        Tasks.whenAllComplete(continueWith).continueWith(
                            fetcher.executor,
                            TaskContinuationAction(22, fetcher, continueWith)
                        )
                    }
                }
            } else {
                // The loop keeps taking tasks until nextTask returns null. The queue lock is held
                // only while a task is picked, not while it runs.
                while (true) {
                    val queue = activity as TaskQueue
                    val runnable = synchronized(queue) { queue.nextTask() }
                    if (runnable == null) {
                        return
                    }
                    val methodCall: LogRecord = runnable
                    val params = methodCall.queue!!
                    val logger = TaskQueue.logger
                    var nanoTime: Long
                    val isLoggable: Boolean = logger.isLoggable(Level.FINE)
                    // nanoTime is -1 when FINE logging is off, and it is only read under the same
                    // isLoggable flag, so -1 never reaches a log.
                    if (isLoggable) {
                        nanoTime = System.nanoTime()
                        b_2.d(methodCall, params, "starting")
                    } else {
                        nanoTime = -1
                    }
                    try {
                        TaskQueue.runTask(queue, methodCall)
                    } catch (error: Throwable) {
                        // The inner catch sees either the rethrown task error or a failure from
                        // execute. It logs the failure time and propagates the error, which ends
                        // this drain loop.
                        try {
                            // hand the worker thread back to the executor before rethrowing
                            (queue.backend.executor as ThreadPoolExecutor).execute(this)
                            throw error
                        } catch (failure: Throwable) {
                            if (isLoggable) {
                                b_2.d(
                                    methodCall,
                                    params,
                                    "failed a run in " + b_2.g(System.nanoTime() - nanoTime)
                                )
                            }
                            throw failure
                        }
                    }
                    // After a success the elapsed time is logged and the loop moves on to the next
                    // task.
                    if (isLoggable) {
                        b_2.d(
                            methodCall,
                            params,
                            "finished run in " + b_2.g(System.nanoTime() - nanoTime)
                        )
                    }
                }
            }
        }
    }
}
