/*
 * Model for a savings pill list row, holding colors, optional icon resources, texts, an optional
 * navigation action and an info-icon flag. equals and hashCode compare all nine constructor
 * properties. contentKey is coarser: it uses only label, pillColor and iconDrawable, so two items
 * can share a key and still differ in content.
 */
package unnamed

import androidx.annotation.DrawableRes

class SavingsPillViewModel(val pillColor: Int?, @DrawableRes private val iconDrawable: Int? = null, val label: String, val subtitle: String?,
                           val primaryValue: String, @DrawableRes private val navigationIconDrawable: Int? = null, val valueColor: Int?,
                           val navigationAction: (() -> Unit)? = null, val infoIconVisible: Boolean = false): ListItem2 {
    /**
     * Null values are dropped before joining, so label "A" with color null and icon 5 gives "A|5",
     * and so does label "A" with color 5 and icon null; both produce the same key.
     */
    val contentKey: Int
        get() = listOfNotNull(label, pillColor, iconDrawable).joinToString("|") { it.toString() }.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsPillViewModel) return false

        if (pillColor != other.pillColor) return false
        if (iconDrawable != other.iconDrawable) return false
        if (label != other.label) return false
        if (subtitle != other.subtitle) return false
        if (primaryValue != other.primaryValue) return false
        if (navigationIconDrawable != other.navigationIconDrawable) return false
        if (valueColor != other.valueColor) return false
        // The action is compared with the function object's own equals, so two separately created
        // lambdas generally count as different even when their bodies match.
        if (navigationAction != other.navigationAction) return false
        if (infoIconVisible != other.infoIconVisible) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property hashes as 0, in step with the null-aware checks in equals.
        var result = pillColor?.hashCode() ?: 0
        result = 31 * result + (iconDrawable?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + primaryValue.hashCode()
        result = 31 * result + (navigationIconDrawable?.hashCode() ?: 0)
        result = 31 * result + (valueColor?.hashCode() ?: 0)
        result = 31 * result + (navigationAction?.hashCode() ?: 0)
        result = 31 * result + infoIconVisible.hashCode()
        return result
    }

    /**
     * A click on the row runs the navigation action; an item without one does nothing.
     */
    fun onItemClick() {
        navigationAction?.invoke()
    }

    override fun toString(): String {
        return "SavingsPillViewModel(" +
                "pillColor=$pillColor," +
                " iconDrawable=$iconDrawable,"+
                " label=$label," +
                " subtitle=$subtitle," +
                " primaryValue=$primaryValue," +
                " navigationIconDrawable=$navigationIconDrawable," +
                " valueColor=$valueColor," +
                " navigationAction=$navigationAction," +
                " infoIconVisible=$infoIconVisible)"
    }
}
