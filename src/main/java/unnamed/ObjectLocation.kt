/*
 * Holds a group number and an optional, nullable data offset as a value type.
 */
package unnamed

data class ObjectLocation(val group: Int, val dataOffset: Int?)
