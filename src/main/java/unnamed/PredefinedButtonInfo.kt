/*
 * Holds a button's label and optional redirect URL, and compares instances by both fields.
 */
package unnamed

class PredefinedButtonInfo(val label: String, val redirectURL: String?) {
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            else -> {
                when (other) {
                    is PredefinedButtonInfo -> (label == other.label)
                    && (redirectURL == other.redirectURL)
                    else -> false
                }
            }
        }

    /**
     * Example: a null redirectURL adds 0, so the hash is 31 times label.hashCode().
     */
    override fun hashCode(): Int =
        31.times(label.hashCode()).plus(
            redirectURL?.hashCode() ?: 0)

    /**
     * The printed class name and the url label differ from this class's name and its property
     * name.
     */
    override fun toString(): String =
        "PredefinedUISDKButtonInfo(label=".plus(
            label).plus(
                ", url=").plus(
                    redirectURL).plus(
                        ")").toString()
}
