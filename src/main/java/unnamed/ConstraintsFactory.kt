@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Builds layout constraints packed into a Long (the value of Compose's Constraints); the reading
 * side is PackedConstraints.
 */
object ConstraintsFactory {

    @JvmStatic
    fun create(
        minWidth: Int = 0,
        maxWidth: Int = Constraints.Infinity,
        minHeight: Int = 0,
        maxHeight: Int = Constraints.Infinity
    ): Long = Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
