/*
 * Copies any values into a list, so tuples compare, hash and print by their elements in order.
 */
package unnamed

class ValueTuple(vararg values: Any?) {

    private val values: List<Any?> = values.toList()

    override fun equals(other: Any?): Boolean = this === other || other is ValueTuple &&
            values == other.values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = values.toString()
}
