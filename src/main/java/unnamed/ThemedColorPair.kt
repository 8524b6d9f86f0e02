/*
 * Value holder pairing two colours with a shape read from o.a, where equality and hashing cover
 * both colours and that shape.
 */
package unnamed

import androidx.compose.material3.o
import androidx.compose.ui.graphics.Color

/**
 * Holds a primary and a secondary color together with a fixed shape.
 */
class ThemedColorPair @Deprecated("") constructor(
    val primaryColor: Color,
    val secondaryColor: Color,
) {
    val shape = o.a

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemedColorPair) return false
        if (primaryColor != other.primaryColor) return false
        if (secondaryColor != other.secondaryColor) return false
        return shape == other.shape
    }

    /**
     * Folds the three fields with multiplier 31 in the order equals checks them, so equal pairs
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = primaryColor.hashCode()
        result = 31 * result + secondaryColor.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
