/*
 * Wraps feature flags in a list that reports duplicate keys but still keeps them, and compares by
 * list contents.
 */
package unnamed

class UniqueItemList(vararg items: FeatureFlag) {
    val items: List<FeatureFlag>

    init {
        items.forEach { item ->
            val element = item.key()
            // Each item whose key appears more than once is reported, so the keys a, a, b give two
            // reports.
            if (items.count { it.key() == element } != 1) {
                ContractViolations.report("'$element' must be unique. Actual [${items.filter { it.key() == element }}]")
            }
        }

        items.fold(false) { hasUniqueElement, f: FeatureFlag ->
            hasUniqueElement || f.isEnabled()
        }

        this.items = items.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniqueItemList) return false
        if (this.items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
