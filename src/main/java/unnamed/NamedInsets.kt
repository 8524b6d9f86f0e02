/*
 * Supplies Compose with a named set of window insets whose four sides are read from a mutable
 * state holder. Reads that Compose tracks see the values that setInsets stores. Density and layout
 * direction are ignored, and the sides are returned as stored.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class NamedInsets(insets: InsetsValues, val name: String) : WindowInsets {

    val insetsState = mutableStateOf(insets)

    override fun getTop(density: Density) = getInsets().top

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = getInsets().left

    override fun getBottom(density: Density) = getInsets().bottom

    override fun getRight(density: Density, layoutDirection: LayoutDirection) = getInsets().right

    fun getInsets(): InsetsValues = insetsState.value

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NamedInsets) return false
        // The name is not compared; only the current inset values are.
        return getInsets() == other.getInsets()
    }

    fun setInsets(insets: InsetsValues) {
        this.insetsState.value = insets
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String {
        // Reads the state once, so all four printed sides come from the same value.
        val currentInsets = getInsets()
        return "$name(left=${currentInsets.left}, top=${currentInsets.top}, " +
                "right=${currentInsets.right}, bottom=${currentInsets.bottom})"
    }
}
