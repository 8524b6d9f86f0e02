/*
 * Returns the serializer itself when its descriptor already accepts null, otherwise wraps it in
 * jr9.
 */
package unnamed

import kotlinx.serialization.KSerializer

fun <T> KSerializer<T>.makeNullable() = if (this.descriptor.isNullable) this else jr9(this)

fun Int.Companion.serializer() {
    j08.a
}

fun String.Companion.serializer() {
    lsc.a
}
