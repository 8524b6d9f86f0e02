package unnamed

import kotlin.jvm.internal.ClassReference

/**
 * An immutable map from a class reference to a value. EmptyTypeRegistry is the empty one; each
 * withValue gives a new registry with the entry added in front (LinkedTypeRegistry).
 */
abstract class TypeRegistry {
    /** The value stored for [reference], or null when it holds none. */
    abstract fun lookup(reference: ClassReference): Any?

    /**
     * A registry that also holds [value] for [reference]; this one is left unchanged. A null value is
     * not stored and this registry is returned.
     */
    open fun withValue(reference: ClassReference, value: Any?): TypeRegistry =
        if (value != null) LinkedTypeRegistry(reference, value, this) else this
}
