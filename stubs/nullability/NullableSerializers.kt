// Stand-in for kotlinx.serialization's builtins nullable; hands on to the served extension.
package nullability

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable as servedNullable

object NullableSerializers {
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).servedNullable
}
