/*
 * Holds serializer maps keyed by polymorphic base class and answers lookups from them. collect
 * validates the registrations and throws on the first problem: any contextual entry, any subclass
 * serializer whose kind is not concrete or cannot take a class discriminator, or any subclass with
 * an element named "type". getDeserializer resolves a class name first from the named serializers
 * and then from the base class's default provider. Contextual and value-based serializer lookups
 * always return null, and the module reports no dynamic serializers.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * Serializer lookup holding contextual, polymorphic and default serializers per base class.
 */
class PolymorphicModule(
    val class2ContextualFactory: Map<KClass<*>, ContextualEntry>,
    val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    val polyBase2DefaultProvider: Map<KClass<*>, Function1<*, ValueSerializer2<*>>>,
    val polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    val polyBase2DefaultDeserializerProvider: Map<KClass<*>, (String) -> SerializerAdapter<*>>
) : SerializerLookup() {

    /**
     * Checks every registration and stops at the first failure; which error is reported depends on
     * the iteration order of the maps.
     */
    override fun collect(collector: SerializerCollector) {
        for (provider in class2ContextualFactory.values) {
            // Contextual entries are not supported here and fail.
            when (provider) {
                is ContextualEntry.WithoutArguments -> throw NullPointerException()
                is ContextualEntry.WithArguments -> throw NullPointerException()
            }
        }

        for (classToSerializer in polyBase2Serializers.values) {
            for ((subClass, serializer) in classToSerializer) {
                val descriptor = serializer.descriptor
                val kind = descriptor.F0()
                // Polymorphic and Empty kinds are rejected as non-concrete, before the
                // discriminator check below.
                if (kind is PolymorphicDescriptorKind || kind == DescriptorKind.Empty) {
                    throw IllegalArgumentException(
                        "Serializer for ${subClass.l()} can't be registered as a subclass for polymorphic serialization " +
                                "because its kind $kind is not concrete. To work with multiple hierarchies, register it as a base class."
                    )
                }

                // These kinds are concrete but are refused because their output cannot carry a
                // class discriminator.
                if (kind == StateVariant.VariantB || kind == StateVariant.VariantC || kind is PrimitiveDescriptorKind || kind is DescriptorKind.Placeholder) {
                    throw IllegalArgumentException(
                        "Serializer for ${subClass.l()} of kind $kind cannot be serialized polymorphically with class discriminator."
                    )
                }

                // A property named like the class discriminator would clash with it.
                val elementsCount = descriptor.d()
                for (i in 0 until elementsCount) {
                    val name = descriptor.e(i)
                    // The match is exact and case-sensitive: an element named "type" throws, but
                    // one named "Type" passes.
                    if (name == "type") {
                        throw IllegalArgumentException(
                            "Polymorphic serializer for $subClass has property '$name' that conflicts with JSON class discriminator. " +
                                    "You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                        )
                    }
                }
            }
        }
    }

    override fun <T : Any> getContextualSerializer(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<T>? {
        // Always returns null, whatever the class or type-argument serializers.
        return null
    }

    override fun hasDynamicSerializers(): Boolean = false

    override fun getDeserializer(
        klassName: String,
        baseClass: KClass<*>
    ): SerializerAdapter<*>? {
        // A named serializer takes precedence; the default provider is consulted only when the
        // base class has no map or the map has no entry for klassName.
        polyBase2NamedSerializers[baseClass]?.get(klassName)?.let { return it }
        // The safe cast gives null when no provider is registered, and then the method returns
        // null.
        val provider = polyBase2DefaultDeserializerProvider[baseClass] as? (String) -> SerializerAdapter<*>?
        return provider?.invoke(klassName)
    }

    override fun <T : Any> getSerializer(
        baseClass: KClass<in T>,
        value: T
    ): ValueSerializer2<T>? {
        // An instance check is made first, but both paths return null, so no serializer is
        // resolved from a value.
        if (!baseClass.isInstance(value)) return null
        // No subclass or default serializer is resolved for values.
        return null
    }
}
