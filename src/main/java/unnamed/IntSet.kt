/*
 * Stores distinct ints in insertion order and iterates the numbers 1 through upperBound as pairs
 * of each number and a flag telling whether it is in the set.
 */
package unnamed

class IntSet : Iterable<Pair<Int, Boolean>> {
    val values: LinkedHashSet<Int> = LinkedHashSet()
    var upperBound: Int = 0
    var cursor: Int = 0

    /**
     * Whether the set contains the value
     */
    fun contains(i: Int) = values.contains(i)
    fun add(i: Int) = addAll(listOf(i))
    fun addAll(list: List<Int>) {
        values.addAll(list)
        cursor = 0
        // upperBound becomes the first value in insertion order, not the largest. For example,
        // add(3) then add(7) leaves it at 3, so iteration yields (1,false), (2,false), (3,true)
        // and never reaches 7.
        upperBound = values.firstOrNull() ?: 0
        cursor = 0
    }

    /**
     * Only the values go; upperBound and cursor keep their old numbers, so iteration still runs to
     * the old bound with every flag false.
     */
    fun clear() {
        values.clear()
    }

    fun remove(i: Int) = removeAll(listOf(i))
    fun removeAll(list: List<Int>) {
        values.removeAll(list.toSet())
        cursor = 0
        upperBound = values.firstOrNull() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IntSet

        // Equal sizes make the one-way containment below a two-way one.
        if (values.size != other.values.size) return false
        // upperBound and cursor are compared too, so the same contents added in a different order
        // can still compare unequal.
        return values.containsAll(other.values) && this.upperBound == other.upperBound && this.cursor == other.cursor
    }

    override fun iterator(): Iterator<Pair<Int, Boolean>> = object : Iterator<Pair<Int, Boolean>> {
        @JvmField
        var index = 1

        override fun hasNext(): Boolean = index <= upperBound

        override fun next(): Pair<Int, Boolean> {
            val j = index++
            return j to contains(j)
        }
    }
}
