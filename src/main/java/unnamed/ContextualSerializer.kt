/*
 * Chooses the serializer for each value at the time it is encoded or decoded, so the serializers
 * module of that encoder or decoder decides. The descriptor is a contextual descriptor wrapping an
 * OBJECT-kind descriptor named after ContextualSerializer. It carries no elements, only the
 * annotations of the default serializer.
 */
package unnamed
import kotlinx.serialization.descriptors.StructureKind

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Looks up the serializer for [serializableClass] in the serializers module at run time.
 * If the module provides none, [defaultSerializer] is used.
 */
internal class ContextualSerializer<T: Any>(
    private val serializableClass: KClass<T>,
    private val defaultSerializer: KSerializer<T>,
    typeArgumentsSerializers: Array<KSerializer<*>>,
) : KSerializer<T> {
    /**
     * Stored as a list because getContextual takes the type argument serializers in that form.
     */
    private val typeArgumentsSerializers: List<KSerializer<*>> = typeArgumentsSerializers.asList()

    override val descriptor: SerialDescriptor = ContextualSerialDescriptor(buildSerialDescriptor(
        "kotlinx.serialization.ContextualSerializer",
        StructureKind.OBJECT,
        emptyArray()
    ) {
        annotations = defaultSerializer.descriptor.annotations
    }, serializableClass)

    override fun serialize(encoder: Encoder, value: T) {
        // A null result means the module has no match for this class and these type arguments.
        val actualSerializer = encoder.serializersModule.getContextual(serializableClass, typeArgumentsSerializers)

        encoder.W(actualSerializer ?: defaultSerializer, value)
    }

    override fun deserialize(decoder: Decoder): T {
        val actualSerializer = decoder.serializersModule.getContextual(serializableClass, typeArgumentsSerializers)

        return decoder.c(actualSerializer ?: defaultSerializer)
    }
}
