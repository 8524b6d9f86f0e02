/*
 * Compares values in one of four ways, chosen by ordinal: layout nodes deepest first, installation
 * devices by timestamp, tariffs by start date, and otherwise monetization packages with inactive
 * before active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.LayoutNode
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import java.util.Comparator

class SortOrderComparator(val ordinal: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        // Both arguments are cast to the type for the ordinal, so mismatched elements throw
        // ClassCastException. Any ordinal other than 0 to 2, such as 7, uses the package
        // comparison.
        when (ordinal) {
            0 -> {
                val l1 = o1 as LayoutNode
                val l2 = o2 as LayoutNode
                // depth is compared in descending order. Ties fall back to ascending hashCode, so only
                // equal hash codes return 0.
                val z = l2.depth compareTo l1.depth
                return if (z == 0) {
                    l1.hashCode() compareTo l2.hashCode()
                } else {
                    z
                }
            }
            1 -> return Requirements.compareNullable(
                (o1 as InstallationDevice).getTimestamp(),
                (o2 as InstallationDevice).getTimestamp(),
            )
            2 -> return Requirements.compareNullable(
                (o1 as Tariff).startDate,
                (o2 as Tariff).startDate,
            )
            else -> return (o1 as MonetizationPackageInformation).monetizationPackage.isActive compareTo (o2 as MonetizationPackageInformation).monetizationPackage.isActive
        }
    }

    companion object {
        /**
         * Ordinal 0, which gives the layout-node depth ordering.
         */
        val DEFAULT = SortOrderComparator(0)
    }
}
