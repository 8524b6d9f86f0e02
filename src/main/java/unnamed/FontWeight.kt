/*
 * Holds a font weight limited to 1..1000, ordered and compared by that number alone.
 */
package unnamed

class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {
        // Values outside 1..1000 throw IllegalArgumentException when the object is constructed.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun equals(other: Any?) = when (other) {
        is FontWeight -> this.weight == other.weight
        else -> false
    }

    override fun hashCode() = weight

    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        private val weight100 = FontWeight(100)
        private val weight200 = FontWeight(200)
        val g = FontWeight(300)
        val d = FontWeight(400)
        val e = FontWeight(500)
        val f = FontWeight(600)
        val v = FontWeight(700)
        private val weight800 = FontWeight(800)
        private val weight900 = FontWeight(900)

        /**
         * p, s and u are the same instances as d, e and f.
         */
        val p = d
        val s = e
        val u = f

        /**
         * The nine weights from 100 to 900 in ascending order.
         */
        val w = listOf(weight100, weight200, g, p, s, u, v, weight800, weight900)
    }
}
