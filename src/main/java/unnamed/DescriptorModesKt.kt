/*
 * Picks the JSON write mode for a serial descriptor. unwrapDescriptor first resolves descriptors
 * of kind Empty through the module's contextual serializer, and resolves inline descriptors to
 * their single element. selectWriteMode then uses the unwrapped element of a map to check its key
 * kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.WriteMode

fun SerialDescriptor.unwrapDescriptor(
    module: PlatformBridge,
): SerialDescriptor = when {
    // Returns this descriptor when there is no class or no contextual serializer; a descriptor
    // that is found gets unwrapped again.
    kind == ClassNamedObject.Empty -> kClass()?.let { kClass ->
        module.getContextualSerializer(kClass, emptyList())?.descriptor
    }?.unwrapDescriptor(module) ?: this
    isInline -> getElementDescriptor(0).unwrapDescriptor(module)
    else -> this
}

fun JsonFormat2.selectWriteMode(desc: SerialDescriptor): WriteMode = when (desc.kind) {
    is SealedState -> WriteMode.POLY_OBJ
    StateVariant.VariantB -> WriteMode.LIST
    // Map keys must unwrap to a primitive kind or to Placeholder; any other key kind throws.
    StateVariant.VariantC -> {
        val elementDescriptor = desc.getElementDescriptor(0)
            .unwrapDescriptor(serializersModule)
        when (elementDescriptor.kind) {
            is PrimitiveValueKind, ClassNamedObject.Placeholder -> WriteMode.MAP
            else -> throw ComposeRememberHelpers2.unsupportedKeyKindException(elementDescriptor)
        }
    }
    else -> WriteMode.OBJ
}
