// Stand-in for kotlinx.serialization's SerializersCache under its obfuscated name: a/b (class serializers, non-null/nullable), c/d (parametrized ones); hands on to the served serializerOrNull and serializer(kClass, argument serializers, isNullable).
package kotlinx.serialization

import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KClass
import kotlin.reflect.KType

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object h_2 {
    @JvmField
    val a = ClassCache(false)

    @JvmField
    val b = ClassCache(true)

    @JvmField
    val c = ParametrizedCache(false)

    @JvmField
    val d = ParametrizedCache(true)

    class ClassCache(private val nullable: Boolean) {
        fun m(kClass: KClass<Any>): KSerializer<*>? {
            // The serializer is looked up again on every call and never cached, unlike
            // kotlinx.serialization's cache.
            val serializer = kClass.serializerOrNull() ?: return null
            return if (nullable) serializer.nullable else serializer
        }
    }

    /** Not cached here: built by the served library from the class and its arguments' serializers; a class it has none for gives null, an argument with none a failure. */
    class ParametrizedCache(private val nullable: Boolean) {
        fun b(kClass: KClass<Any>, types: List<KType>): Result<KSerializer<*>?> =
            runCatching { types.map { serializer(it) } }.map { runCatching { serializer(kClass, it, nullable) }.getOrNull() }
    }
}
