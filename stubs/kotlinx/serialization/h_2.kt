// Stand-in for kotlinx.serialization's SerializersCache under its obfuscated name: a/b (class serializers, non-null/nullable), c/d (parametrized ones); hands on to the served serializerOrNull.
package kotlinx.serialization

import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KClass
import kotlin.reflect.KType

@OptIn(InternalSerializationApi::class)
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
            val serializer = kClass.serializerOrNull() ?: return null
            return if (nullable) serializer.nullable else serializer
        }
    }

    /** Parametrized serializers are not cached here: every lookup misses. */
    class ParametrizedCache(private val nullable: Boolean) {
        fun b(kClass: KClass<Any>, types: List<KType>): Result<KSerializer<*>?> = Result.success(null)
    }
}
