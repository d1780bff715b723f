/*
 * Deletes the files of the listed reports once an upload response comes back with c null and a
 * JSON d whose success flag is true. Any other response, or a JSONException while reading it,
 * leaves every file in place.
 */
package app.reporting

import app.fensatix.FensaTixHelper
import com.facebook.F_2
import com.facebook.y_2
import instrument.InstrumentUtils
import org.json.JSONException
import reports.InstrumentReport

/**
 * index picks the branch. 0 runs under the FensaTixHelper guard for ReportSender; any other
 * value runs unguarded.
 */
class ReportResponseHandler(
    @JvmField val records: List<InstrumentReport>,
    @JvmField val index: Int
) : y_2 {

    /**
     * Both branches apply the same checks, but only index 0 also catches other throwables and
     * passes them to FensaTixHelper, so in the other branch they reach the caller.
     */
    override fun a(response: F_2) {
        when (index) {
            0 -> {
                if (FensaTixHelper.isTracked(ReportSender::class.java)) return
                try {
                    try {
                        if (response.c != null) return
                        val json = response.d ?: return
                        // getBoolean throws JSONException when success is missing or not a
                        // boolean.
                        if (!json.getBoolean("success")) return
                        for (record in records) {
                            InstrumentUtils.deleteReportFile(record.fileName)
                        }
                    } catch (e: JSONException) {
                    }
                } catch (e: Throwable) {
                    FensaTixHelper.reportException(ReportSender::class.java, e)
                }
            }

            else -> {
                try {
                    if (response.c != null) return
                    val json = response.d ?: return
                    if (!json.getBoolean("success")) return
                    for (record in records) {
                        InstrumentUtils.deleteReportFile(record.fileName)
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
