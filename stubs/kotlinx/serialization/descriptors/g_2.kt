// Stand-in for kotlinx.serialization's SerialDescriptor under its obfuscated name; it is the served SerialDescriptor.
package kotlinx.serialization.descriptors

typealias g_2 = SerialDescriptor
