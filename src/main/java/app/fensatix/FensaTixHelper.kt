/*
 * While enabled is true, each reported object is added to a WeakHashMap-backed set, which keeps an
 * object only while others still reference it. When L_2.c() is true, the throwable is also
 * analyzed and a FensaTix report is created.
 */
package app.fensatix

import app.analysis.ExceptionAnalyzer
import logging.AppLogger

import com.facebook.L_2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.u_2

import java.util.Collections
import java.util.WeakHashMap

object FensaTixHelper {

    val trackedObjects: MutableSet<Any?> =
        Collections.newSetFromMap(WeakHashMap())

    var enabled: Boolean = false

    fun reportException(obj: Any, throwable: Throwable) {
        if (!enabled) {
            return
        }
        trackedObjects.add(obj)
        val instance = u_2.a
        if (L_2.c()) {
            ExceptionAnalyzer.analyze(throwable)
            AppLogger.createReport(throwable, InstrumentData.Type.FensaTix).b()
        }
    }

    fun isTracked(obj: Any): Boolean {
        return trackedObjects.contains(obj)
    }
}
