/*
 * Describes how one chart series is drawn: its label, path entries, color resource, start and end
 * brushes with widths, and grid, stroke, opacity, spacing and baseline settings. Equality and
 * hashing are value-based over all fourteen constructor properties, so two separately built styles
 * holding the same values compare equal and hash alike.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Brush

class ChartSeriesStyle(
    val label: String,
    val entries: List<PathNode>,
    @ColorRes val colorRes: Int,
    val startBrush: Brush?,
    val startWidth: Float,
    val endBrush: Brush?,
    val endWidth: Float,
    val cornerRadius: Float,
    @ColorInt val gridColor: Int,
    @DrawableRes val gridStyle: Int,
    val strokeWidth: Float,
    val opacity: Float,
    val spacing: Float,
    val baseline: Float
) : ChartElementBase() {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // Null, and any object whose runtime class is not exactly ChartSeriesStyle, is
            // unequal.
            other == null || ChartSeriesStyle::class.java != other.javaClass -> return false
            else -> {
                other as ChartSeriesStyle
                if (label != other.label) return false
                if (startBrush != other.startBrush) return false
                if (startWidth != other.startWidth) return false
                if (endBrush != other.endBrush) return false
                if (endWidth != other.endWidth) return false
                if (cornerRadius != other.cornerRadius) return false
                if (gridColor != other.gridColor) return false
                if (gridStyle != other.gridStyle) return false
                if (strokeWidth != other.strokeWidth) return false
                if (opacity != other.opacity) return false
                if (spacing != other.spacing) return false
                if (baseline != other.baseline) return false
                if (colorRes != other.colorRes) return false
                // The entries list is compared last, element by element through List equality, so
                // any differing scalar property returns false before the list is walked.
                if (entries != other.entries) return false

                return true
            }
        }
    }

    /**
     * Mixes the same fourteen properties that equals compares, using the 31-multiplier pattern, so
     * equal styles get equal hashes. The two nullable brushes go through Kotlin's null-safe
     * hashCode, which yields 0 for null.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + entries.hashCode()
        result = 31 * result + startBrush.hashCode()
        result = 31 * result + startWidth.hashCode()
        result = 31 * result + endBrush.hashCode()
        result = 31 * result + endWidth.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + gridColor.hashCode()
        result = 31 * result + gridStyle.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + opacity.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + baseline.hashCode()
        // colorRes is already an Int, so it is added directly as its own hash.
        result = 31 * result + colorRes
        return result
    }
}
