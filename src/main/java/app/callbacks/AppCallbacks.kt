/*
 * Implements several unrelated callback and service interfaces in one class, and its integer type
 * selects what get() returns. The companion object holds helpers for parsing a permissions JSON
 * payload and packing four 6-bit values into three 8-bit characters. decodeBase32 reads characters
 * from an EncoderContext, maps each to a 6-bit value, and writes each group of four as a
 * three-character chunk through encodeBase64Chunk. The two language-dialog methods form a chain:
 * showLanguageDialogOne loads a native ad, or, when its preference is "0", clears the splash state
 * and moves on to showLanguageDialogTwo.
 */
package app.callbacks

import adcallback.NativeAdCallback
import app.ads.callback.AdLoaderHelper
import app.admob.AdMobCallbackAdapter
import app.admob.AppPreferences
import ads.NativeAdPresenter
import analytics.AnalyticsEventLogger
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.util.Log
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.bumptech.glide.manager.g_2
import com.facebook.internal.k_2
import com.facebook.internal.w_2
import com.google.firebase.database.core.y_2
import com.fenrotor.identifier.plantcare.app.R
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import defaults.DefaultValues
import encoding.EncoderContext
import encodingutil.EncoderHelper
import fallbacks.FallbackValue
import java.util.logging.Level
import logging.LogSink
import org.json.JSONArray
import org.json.JSONObject
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqlitecallback.OpenHelperCallback
import sqliteconfig.OpenHelperConfiguration
import sqliteframework.FrameworkOpenHelper
import symbol.ModeEncoder
import symbol.SymbolInfo
import time.Clock

/**
 * The type passed in is read only by get(); the value 8 selects the shared defaults.
 */
class AppCallbacks(val type: Int) : OnSessionTrackingSucceededListener,
    AnalyticsEventLogger, NativeAdPresenter,
    LogSink, ModeEncoder,
    Clock,
    androidx.profileinstaller.c_2,
    g_2,
    y_2, OpenHelperFactory {
    override fun now(): Long {
        return System.currentTimeMillis()
    }

    override fun g(i: Int, o: Any?) {}

    /**
     * Prints the level and message to standard output, then the stack trace to the same stream;
     * the !! means a null throwable throws NullPointerException after the message is printed.
     */
    override fun logWithThrowable(level: Level?, s: String?, e1: Throwable?) {
        val out = System.out
        out.println("[$level] $s")
        e1!!.printStackTrace(out)
    }

    override fun logMessage(level: Level?, s: String?) {
        println("[$level] $s")
    }

    /**
     * Each configuration field must be non-null and of the cast type, or the cast throws before
     * any FrameworkOpenHelper is built.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        return FrameworkOpenHelper(
            configuration.context as Context,
            configuration.name as String,
            configuration.callback as OpenHelperCallback,
            configuration.enabled
        )
    }

    override fun onStop() {}

    /**
     * Any type other than 8 gets a new FallbackValue(0) on every call, not a shared instance.
     */
    override fun get(): Any {
        return when (type) {
            8 -> DefaultValues.shared
            else -> FallbackValue(0)
        }
    }

    /**
     * Locked on this instance; returns field e of the lookup result, or k_2.d.w() when the lookup
     * yields null.
     */
    @Synchronized
    fun getFetchedAppSettings(): k_2? {
        val settings = w_2.b(com.facebook.u_2.b())
        return if (settings == null) k_2.d.w() else settings.e
    }

    /**
     * Consumes input characters in groups of four 6-bit values, writing three output characters
     * per group. It stops early when the look-ahead check fails. It then handles the leftover
     * values plus one appended value, either emitting them as a final chunk or dropping them and
     * rewinding position. newEncoding is always reset to 0 on exit.
     */
    override fun decodeBase32(d: EncoderContext) {
        var trailingBits = true
        val base32DecodingTable = d.message
        val output = d.codewords as StringBuilder
        var outputBuffer = StringBuilder()
        while (d.hasMoreCharacters()) {
            val decodedBits = d.currentChar()
            // Codes 32..63 are kept as they are and 64..94 are shifted down by 64, so every
            // buffered value fits in 6 bits; for example '@' (64) becomes 0. Any other code goes
            // to EncoderHelper.illegalCharacter.
            when (decodedBits) {
                in 32..63 -> outputBuffer.append(decodedBits.toChar())
                in 64..94 -> outputBuffer.append((decodedBits - 64).toChar())
                else -> EncoderHelper.illegalCharacter(decodedBits.toChar())
            }
            d.position++
            if (outputBuffer.length >= 4) {
                // Four values pack into exactly three characters, and deleting them leaves the
                // buffer empty for the next group.
                output.append(encodeBase64Chunk(outputBuffer))
                outputBuffer.delete(0, 4)
                // Checked only after a full group, so a partial group is never cut off by this
                // test.
                val decodedBits = EncoderHelper.lookAhead(d.position, 4, base32DecodingTable)
                if (decodedBits != 4) {
                    d.newEncoding = 0
                    break
                }
            }
        }
        // Guarantees the buffer holds at least one value, so the code below always has something
        // to encode; a buffer with only this value had no leftover input.
        outputBuffer.append('\u001f')
        try {
            val outputBufferLength = outputBuffer.length
            if (outputBufferLength != 0) {
                // Only the appended value is present. The symbol capacity is refreshed, and
                // enlarged by one if the unread characters do not fit.
                if (outputBufferLength == 1) {
                    d.updateSymbolInfo(output.length)
                    var symbolsRemaining = (d.symbolInfo as SymbolInfo).dataCapacity - output.length
                    val chunk = base32DecodingTable.length
                    // Counts characters still unread: the message length minus trailingSkip minus
                    // the current position.
                    val filled = chunk - d.trailingSkip - d.position
                    if (filled > symbolsRemaining) {
                        d.updateSymbolInfo(output.length + 1)
                        symbolsRemaining = (d.symbolInfo as SymbolInfo).dataCapacity - output.length
                    }
                    // When everything unread fits and at most two symbols remain, nothing more is
                    // emitted.
                    if (filled <= symbolsRemaining && symbolsRemaining <= 2) {
                        trailingBits = false
                    }
                }
                if (trailingBits) {
                    if (outputBufferLength > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }
                    // Number of real leftover values, excluding the appended one; two leftovers
                    // give 2 and a three-character chunk.
                    val paddingCount = outputBufferLength - 1
                    val base64Chunk = encodeBase64Chunk(outputBuffer)
                    // Dropping the chunk is only considered when input is exhausted and at most
                    // two real values are buffered.
                    var replaceWithTerminator = !d.hasMoreCharacters() && paddingCount <= 2
                    if (paddingCount <= 2) {
                        d.updateSymbolInfo(output.length + paddingCount)
                        val paddingAhead = (d.symbolInfo as SymbolInfo).dataCapacity - output.length
                        // With three or more free symbols the chunk is kept, and capacity is sized
                        // for its full length.
                        if (paddingAhead >= 3) {
                            d.updateSymbolInfo(output.length + base64Chunk.length)
                            replaceWithTerminator = false
                        }
                    }
                    // Clearing symbolInfo and moving position back by paddingCount leaves the
                    // leftover characters unconsumed, so they are read again by whatever runs
                    // next.
                    if (replaceWithTerminator) {
                        d.symbolInfo = null
                        d.position -= paddingCount
                    } else {
                        output.append(base64Chunk)
                    }
                }
            }
        } finally {
            // Runs on every exit path, including the IllegalStateException thrown for more than
            // four buffered values.
            d.newEncoding = 0
        }
    }

    /**
     * Returns false for any input.
     */
    fun hasSpannableContent(spannable: Spannable): Boolean {
        return false
    }

    override fun a(activity: Activity) {}

    override fun onSessionTrackingSucceeded(adjustSessionSuccess: AdjustSessionSuccess) {
        Log.d("QtonzAdjust", "Session success callback called!")
        Log.d("QtonzAdjust", "Session success data: $adjustSessionSuccess")
    }

    override fun logEvent(bundle: Bundle) {
        // The bundle is never logged. The notice only appears when debug logging is enabled
        // for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    companion object {
        /**
         * getJSONObject and getJSONArray throw JSONException when "permissions" or "data" is
         * missing. Each entry is sorted by its status into one of three lists, in array order, and
         * duplicates are kept.
         */
        @JvmStatic
        fun parsePermissions(jsonObject: JSONObject): AdLoaderHelper {
            val permissionsObj: JSONObject = jsonObject.getJSONObject("permissions")
            val dataArray: JSONArray = permissionsObj.getJSONArray("data")

            val grantedPermissions = mutableListOf<String>()
            val declinedPermissions = mutableListOf<String>()
            val expiredPermissions = mutableListOf<String>()

            for (i in 0 until dataArray.length()) {
                val permissionObj = dataArray.optJSONObject(i)
                val permissionName = permissionObj.optString("permission")

                // Entries with no name, or named "installed", are skipped whatever their status.
                if (permissionName.isEmpty() || permissionName == "installed") {
                    continue
                }

                // Statuses other than the three listed, including a missing status, drop the
                // entry.
                when (permissionObj.optString("status")) {
                    "granted" -> grantedPermissions.add(permissionName)
                    "declined" -> declinedPermissions.add(permissionName)
                    "expired" -> expiredPermissions.add(permissionName)
                }
            }

            val permissions = AdLoaderHelper(13)
            permissions.grantedPermissions = grantedPermissions
            permissions.declinedPermissions = declinedPermissions
            permissions.expiredPermissions = expiredPermissions
            return permissions
        }

        // Packs up to four 6-bit values into up to three 8-bit characters
        @JvmStatic
        fun encodeBase64Chunk(input: StringBuilder): String {
            val length = input.length
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }

            val first = input[0].code shl 18
            val second = if (length >= 2) input[1].code shl 12 else 0
            val third = if (length >= 3) input[2].code shl 6 else 0
            val fourth = if (length >= 4) input[3].code else 0
            // Example: values 1, 2, 3, 4 give 262144 + 8192 + 192 + 4 = 270532, which splits into
            // characters 4, 32 and 196.
            val combined = first + second + third + fourth

            val byte1 = (combined shr 16 and 0xFF).toChar()
            val byte2 = (combined shr 8 and 0xFF).toChar()
            val byte3 = (combined and 0xFF).toChar()

            // Output length follows input length: 1→1, 2→2, 3→3, 4→3, so a partial group yields
            // only the characters it fills.
            return StringBuilder(3).also { sb ->
                sb.append(byte1)
                if (length >= 2) sb.append(byte2)
                if (length >= 3) sb.append(byte3)
            }.toString()
        }

        /**
         * A missing preference counts as "1", so the ad loads unless the value is exactly "0"; the
         * context must be an Activity or the cast throws.
         */
        @JvmStatic
        fun showLanguageDialogTwo(mContext: Context) {
            if (AppPreferences.getInstance(mContext).preferences.getString("native_language_two", "1") != "0") {
                AdLoaderHelper.getInstance()
                    .loadNativeAd(
                        mContext as Activity,
                        MyApplication.nativeLanguageTwoAdId,
                        R.layout.acb_native_language,
                        NativeAdCallback(4)
                    )
            } else {
                MyApplication.onboardingState.setValue(null)
            }
        }
    }

    /**
     * Same preference rule as showLanguageDialogTwo, using "native_language_one"; the adapter is
     * given this instance and the context.
     */
    fun showLanguageDialogOne(mContext: Context) {
        if (AppPreferences.getInstance(mContext).preferences.getString("native_language_one", "1") != "0") {
            AdLoaderHelper.getInstance().loadNativeAd(
                mContext as Activity, MyApplication.nativeLanguageOneAdId, R.layout.acb_native_language, AdMobCallbackAdapter(
                    0, this, mContext
                )
            )
        } else {
            MyApplication.splashState.setValue(null)
            // When the first dialog is disabled, the second is tried straight away, so both can be
            // skipped in one call.
            showLanguageDialogTwo(mContext)
        }
    }
}
