/*
 * Empty registry: every lookup yields null, and withValue links a non-null value in a
 * LinkedTypeRegistry ending here, ignoring null values.
 */
package unnamed

import kotlin.jvm.internal.ClassReference

object EmptyTypeRegistry : TypeRegistry() {
    override fun lookup(reference: ClassReference): Any? = null

    override fun toString(): String = "{}"

    override fun withValue(reference: ClassReference, value: Any?): TypeRegistry =
        if (value != null) LinkedTypeRegistry(reference, value, this) else this
}
