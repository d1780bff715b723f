// Stand-in for kotlinx.serialization's serializersForParameters / parametrizedSerializerOrNull; hands on to the served module lookups and serializer(kClass, argument serializers, isNullable).
package serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass
import kotlin.reflect.KType

object SerializerLookup {
    fun serializersForArguments(module: SerializersModule, types: List<KType>, shouldThrow: Boolean): List<KSerializer<Any?>>? =
        if (shouldThrow) {
            types.map { module.serializer(it) }
        } else {
            types.map { module.serializerOrNull(it) ?: return null }
        }

    /** The served library's serializer for the class with these argument serializers; null where it has none. */
    @OptIn(ExperimentalSerializationApi::class)
    fun parametrizedSerializer(kClass: KClass<Any>, types: List<KType>, serializers: List<KSerializer<Any?>>): KSerializer<*>? =
        runCatching { serializer(kClass, serializers, false) }.getOrNull()
}
