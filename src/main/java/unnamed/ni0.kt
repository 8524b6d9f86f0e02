/*
 * Holds a value c and assigns it to K, both when creating new oi0 nodes and when updating existing
 * ones. d takes no part in equality or the hash.
 */
package unnamed

internal class ni0(
    @JvmField val c: Float,
    @JvmField val d: StateHolder4.() -> Unit
) : ab9<oi0>() {
    init {
        // Zero fails this check, and so does NaN.
        require(c > 0) { "aspectRatio $c must be > 0" }
    }

    override fun a(): oi0 = oi0().also { it.K = c }

    override fun b(node: oi0) {
        node.K = c
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val o = other as? ni0 ?: return false
        return c == o.c
    }

    override fun hashCode(): Int {
        return 31 * c.hashCode() + false.hashCode()
    }
}
