// Stand-in for kotlinx.serialization's SerializersModule under another name; hands on to the served module (getContextual).
package serialmodule

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

class SerializerModule(val module: SerializersModule = EmptySerializersModule()) {
    fun lookupContextual(kClass: KClass<Any>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? =
        module.getContextual(kClass, typeArgumentsSerializers)
}
