/*
 * Finds Throwable's public addSuppressed(Throwable) method once, when the object is first
 * initialized, and exposes it through addSuppressedMethod, which stays null when the runtime has
 * no such method.
 */
package app.suppression

import java.lang.reflect.Method

/**
 * Reflective helper for accessing Throwable.addSuppressed and getSuppressed.
 */
object SuppressionHelper {

    /** Method reference for Throwable.addSuppressed(Throwable). */
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        var addSuppressed: Method? = null

        for (method in methods) {
            // Requiring one Throwable parameter selects that exact signature rather than any
            // method sharing the name.
            if (method.name == "addSuppressed" &&
                method.parameterTypes.size == 1 &&
                method.parameterTypes[0] == Throwable::class.java) {
                addSuppressed = method
                break
            }
        }
        addSuppressedMethod = addSuppressed

        var getSuppressed: Method? = null
        for (method in methods) {
            if (method.name == "getSuppressed") {
                getSuppressed = method
                break
            }
        }
    }
}
