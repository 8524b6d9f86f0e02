package unnamed

import kotlin.jvm.internal.ClassReference

/**
 * One entry of a TypeRegistry chain: [value] for [reference], in front of [parent]. A lookup of any
 * other reference goes on to the parent, so a newer entry hides an older one for the same reference.
 */
class LinkedTypeRegistry(
    val reference: ClassReference,
    val value: Any,
    val parent: TypeRegistry
) : TypeRegistry() {
    override fun lookup(reference: ClassReference): Any? =
        if (reference == this.reference) value else parent.lookup(reference)
}
