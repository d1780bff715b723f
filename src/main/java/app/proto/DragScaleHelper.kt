/*
 * Declares an abstract set of drag callbacks that a subclass implements to clamp, capture and
 * release dragged views. Its companion object holds unrelated static helpers. These include 150 ms
 * scale animations, an unsigned byte comparison, two shared volatile channel slots, a media URI
 * test and a serializer lookup for a KType. The lookup first tries cached serializers, then
 * contextual or parametrized ones from a SerializersModule.
 */
package app.proto

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import io.grpc.f0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import serializers.SerializerLookup
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KType

abstract class DragScaleHelper {
    abstract fun clampViewPositionVertical(top: Int, child: View): Int

    abstract fun clampViewPositionHorizontal(left: Int, child: View): Int

    abstract fun onViewPositionChanged(changedView: View?, left: Int, top: Int)

    abstract fun onViewDragStateChanged(state: Int)

    open fun onEdgeTouched(edges: Int, pointerId: View?) {}

    abstract fun onViewReleased(view: View, xvel: Float, yvel: Float)

    abstract fun tryCaptureView(pointerId: Int, view: View?): Boolean

    /**
     * Both drag ranges default to 0 unless a subclass overrides them.
     */
    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    open fun getViewHorizontalDragRange(view: View?): Int {
        return 0
    }

    companion object {

        /**
         * Animates to full size; animateScaleDown uses 0.95. Both start X and Y animators together
         * with equal 150 ms durations, so the view scales uniformly.
         */
        @JvmStatic
        fun animateScaleUp(view: View) {
            val animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
            val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
            animatorX.duration = 150
            animatorY.duration = 150
            animatorX.start()
            animatorY.start()
        }

        @JvmStatic
        fun animateScaleDown(view: View) {
            val animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f)
            val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f)
            animatorX.duration = 150
            animatorY.duration = 150
            animatorX.start()
            animatorY.start()
        }

        /**
         * Masks each byte to 0..255 before subtracting; for example a = -1 and b = 1 give 255 - 1
         * = 254, so a sorts after b.
         */
        @JvmStatic
        fun compareUnsignedBytes(a: Byte, b: Byte): Int {
            return (a.toInt() and 0xFF) - (b.toInt() and 0xFF)
        }

        /**
         * Volatile so a write from one thread is seen by others; both slots start null.
         */
        @Volatile
        @JvmField
        var channel: f0_2? = null

        @Volatile
        @JvmField
        var fallbackChannel: f0_2? = null

        /**
         * Null, or any scheme other than "content" or authority other than "media", gives false.
         */
        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * Star projections throw IllegalArgumentException. Otherwise a cached serializer is tried
         * first, then a serializer from the module. A null result means none was found, and a
         * fallback result for a nullable type is wrapped with nullable.
         */
        @JvmStatic
        fun createSerializer(
            d: SerializersModule,
            type: KType,
            shouldThrow: Boolean
        ): KSerializer<*>? {
            val kClass = kotlinx.serialization.internal.V_2.f(type)

            val isNullable = type.isMarkedNullable
            val argumentsList: MutableList<KType> = mutableListOf()

            // Star projections are rejected
            type.arguments.forEach { projection ->
                val projectionType = projection.type
                    ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
                argumentsList.add(projectionType)
            }

            var serializer: KSerializer<*>?

            if (argumentsList.isEmpty()) {
                // Cached serializer for a non-generic class
                serializer = if (isNullable) {
                    // The nullable and non-nullable lookups use separate caches, so a hit here is
                    // returned without further wrapping.
                    kotlinx.serialization.h_2.b.m(kClass)
                } else {
                    kotlinx.serialization.h_2.a.m(kClass)
                }
            } else {
                // Cached serializer for a generic class
                val cached = if (isNullable) {
                    kotlinx.serialization.h_2.d.b(kClass, argumentsList)
                } else {
                    kotlinx.serialization.h_2.c.b(kClass, argumentsList)
                }

                // When shouldThrow is true, a failed cached result becomes null and falls through
                // to the module lookup; otherwise a failure returns null at once.
                serializer = if (shouldThrow) {
                    cached.getOrNull()
                } else {
                    if (cached.exceptionOrNull() != null) return null
                    cached.getOrNull()
                }
            }

            if (serializer != null) return serializer

            // Fallback path
            serializer = if (argumentsList.isEmpty()) {
                d.getContextual(kClass, emptyList())
            } else {
                // Returns null when any argument serializer cannot be found. Otherwise it tries a
                // parametrized serializer first, and asks the module for a contextual one only if
                // that yields null.
                val serializers = SerializerLookup.serializersForArguments(d, argumentsList, shouldThrow)
                    ?: return null
                SerializerLookup.parametrizedSerializer(kClass, argumentsList, serializers).takeIf { it != null }
                    ?: run {
                        d.getContextual(kClass, serializers)
                    }
            }

            // Only the fallback path reaches this wrap, because cache hits return earlier.
            return if (serializer == null) null else if (isNullable) (serializer as KSerializer<Any>).nullable else serializer
        }
    }
}
