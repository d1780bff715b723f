package app.compat

import app.suppression.ThrowableSuppressor

/**
 * Exception suppressor that handles different Android SDK levels.
 *
 * When the SDK version is unknown or at least 19, addSuppressed() is called
 * directly; otherwise the base implementation is used.
 */
open class SdkAwareSuppressor : ThrowableSuppressor {

    constructor() : super(0)

    final override fun addSuppressed(original: Throwable, suppressed: Throwable) {
        val sdkVersion = SdkInfo.sdkVersion
        // An unknown SDK version is treated as new enough to call addSuppressed directly.
        if (sdkVersion == null || sdkVersion >= 19) {
            original.addSuppressed(suppressed)
        } else {
            super.addSuppressed(original, suppressed)
        }
    }

    /**
     * The argument is ignored. Both constructors pass 0 to the base class.
     */
    constructor(ignored: Int) : super(0)
}
