// Stand-in for kotlinx.serialization's Platform kclass() under its obfuscated name: f(type) = the type's class.
package kotlinx.serialization.internal

import kotlin.reflect.KClass
import kotlin.reflect.KType

object V_2 {
    @Suppress("UNCHECKED_CAST")
    fun f(type: KType): KClass<Any> = when (val t = type.classifier) {
        is KClass<*> -> t as KClass<Any>
        else -> throw IllegalArgumentException("Only KClass supported as classifier, got $t")
    }
}
