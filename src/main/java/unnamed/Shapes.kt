/*
 * Holds eight corner-based shapes in an immutable data class, one per size slot from extraSmall to
 * extraExtraLarge. The no-argument constructor fills every slot from DefaultTextStyles.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape as ShapeSize

data class Shapes(
    val extraSmall: ShapeSize,
    val small: ShapeSize,
    val medium: ShapeSize,
    val large: ShapeSize,
    val extraLarge: ShapeSize,
    val largeIncreased: ShapeSize,
    val extralargeIncreased: ShapeSize,
    val extraExtraLarge: ShapeSize
) {
    /**
     * Slots are filled in declaration order, so headlineStyle goes to extraSmall and buttonStyle
     * goes to extraExtraLarge.
     */
    constructor() : this(
        DefaultTextStyles.headlineStyle,
        DefaultTextStyles.titleStyle,
        DefaultTextStyles.subtitleStyle,
        DefaultTextStyles.bodyStyle,
        DefaultTextStyles.labelStyle,
        DefaultTextStyles.captionStyle,
        DefaultTextStyles.overlineStyle,
        DefaultTextStyles.buttonStyle
    )

    /**
     * Replaces the generated toString. Its field order differs from the constructor:
     * largeIncreased is printed before extraLarge.
     */
    override fun toString(): String =
        "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large +
            ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge +
            ", extralargeIncreased=" + extralargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")"
}
