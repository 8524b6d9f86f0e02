/*
 * Wraps another WindowInsets and reports a side's inset only when the matching bit of sides is
 * set, otherwise 0. Top and bottom check bits 0x10 and 0x20. Left and right check different bits
 * by layout direction, so a single bit can select a side in one direction only. equals and
 * hashCode use both fields, and toString lists the names of the set side flags.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Exposes only the sides of [insets] that are selected by the [sides] flags.
 */
class SidedWindowInsets(val insets: WindowInsets, val sides: Int) :
    WindowInsets {

    override fun getTop(density: Density) =
        insets.takeIf { sides and 0x10 != 0 }
            ?.getTop(density)
            ?: 0

    /**
     * Left checks bit 8 under Ltr and bit 2 under Rtl, e.g. sides = 8 passes the left inset
     * through under Ltr and returns 0 under Rtl.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        insets.takeIf { (if (layoutDirection == LayoutDirection.Ltr) 8 else 2) and sides != 0 }
            ?.getLeft(density, layoutDirection)
            ?: 0

    override fun getBottom(density: Density) =
        insets.takeIf { sides and 0x20 != 0 }
            ?.getBottom(density)
            ?: 0

    /**
     * Right checks bit 4 under Ltr and bit 1 under Rtl.
     */
    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        insets.takeIf { (if (layoutDirection == LayoutDirection.Ltr) 4 else 1) and sides != 0 }
            ?.getRight(density, layoutDirection)
            ?: 0

    override fun equals(other: Any?) =
        this === other ||
            (other is SidedWindowInsets &&
                insets == other.insets &&
                sides == other.sides)

    override fun hashCode() = 31 * insets.hashCode() + sides.hashCode()

    override fun toString(): String
    {
        val sideNames = StringBuilder()
        // Each test needs every bit of the constant, and names are added in this fixed order
        // whatever order the caller combined them in.
        if (sides and Utils.SideStart == Utils.SideStart) Utils.appendSide(sideNames, "Start")
        if (sides and Utils.SideLeft == Utils.SideLeft) Utils.appendSide(sideNames, "Left")
        if (sides and 0x10 == 0x10) Utils.appendSide(sideNames, "Top")
        if (sides and Utils.SideEnd == Utils.SideEnd) Utils.appendSide(sideNames, "End")
        if (sides and Utils.SideRight == Utils.SideRight) Utils.appendSide(sideNames, "Right")
        if (sides and 0x20 == 0x20) Utils.appendSide(sideNames, "Bottom")

        return buildString {
            append("(")
            append(insets)
            append(" only ")
            append("WindowInsetsSides(")
            append(sideNames.toString())
            append(")")
            append(")")
        }
    }
}
