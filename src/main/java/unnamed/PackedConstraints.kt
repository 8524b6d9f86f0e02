package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Reads the bounds of layout constraints packed into a Long (the value of Compose's Constraints).
 */
object PackedConstraints {

    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
