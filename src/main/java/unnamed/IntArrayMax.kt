/*
 * Largest of initialValue and all elements; initialValue for an empty array.
 */
package unnamed

fun IntArray.max(initialValue: Int): Int = this.fold(initialValue, Math::max)
