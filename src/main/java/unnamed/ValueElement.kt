/*
 * Pairs a name with any nullable value, with data class equality.
 */
package unnamed

data class ValueElement(val name: String, val value: Any?)
