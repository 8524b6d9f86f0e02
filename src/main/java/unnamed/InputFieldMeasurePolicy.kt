/*
 * Measures a layout from three children picked by layout id: a required InputField, a required
 * Surface and an optional Content. Two fractions set the sizes: fraction, read from animatable,
 * and progress, derived from mutableState and the density value. The field's intrinsic size is
 * moved toward 90% of the incoming max by progress, then toward the full max by fraction. The
 * field is measured first, and the width it reports fixes the Surface and Content widths. The
 * reported size, the placeables and the offsets go to SliderLayoutBlock for placement.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D as AnimationValue
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import androidx.compose.ui.layout.MeasureResult as LayoutResult
class InputFieldMeasurePolicy(
    val animatable: Animatable<Float, AnimationValue>,
    val intrinsicSizeDelegate: IntrinsicSizeDelegate,
    val mutableState: MutableValue<ConstantBoolean>,
    val density: FloatValueHolder,
    val mutableState2: MutableValue<ConstantBoolean>
) : LayoutMeasurePolicy {

    override fun measure(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurables: List<MeasurableChild>,
        constraints: Long
    ): LayoutResult {
        val fraction = (animatable.d() as Number).toFloat()
        val size = measurables.size
        // Only the first child tagged InputField is used; without one the loop ends and the final
        // throw fires.
        for (i in 0 until size) {
            val inputField = measurables[i]
            if (StringResources.layoutId(inputField) == "InputField") {
                // Likewise the first Surface is used, and without one the throw after this loop
                // fires even though an InputField exists.
                for (i1 in 0 until size) {
                    val surface = measurables[i1]
                    if (StringResources.layoutId(surface) == "Surface") {
                        var content: MeasurableChild? = null
                        // Content is optional; when it stays null its measurement is skipped and
                        // null is handed to the block.
                        for (i2 in 0 until size) {
                            val candidate = measurables[i2]
                            if (StringResources.layoutId(candidate) == "Content") {
                                content = candidate
                                break
                            }
                        }
                        val topOffset = intrinsicSizeDelegate.topOffset(scope)
                        val spacing = androidx.compose.material3.o.f
                        // top is the spacing in pixels plus the delegate's offset, and bottom is
                        // the spacing alone, so spacing 8px with offset 52 gives top 60 and bottom
                        // 8.
                        val top = with(scope) { spacing.dp.roundToPx() } + topOffset
                        val bottom = with(scope) { spacing.dp.roundToPx() }
                        val collapsedWidth = Constraints2.constrainWidth(
                            inputField.intrinsicWidth(PackedConstraints.maxHeight(constraints)), constraints
                        )
                        val fieldHeight = Constraints2.constrainHeight(
                            inputField.intrinsicHeight(PackedConstraints.maxWidth(constraints)), constraints
                        )
                        // Example: a 400 by 800 max gives 360 and 720.
                        val maxCollapsedWidth = (PackedConstraints.maxWidth(constraints) * 0.9f).roundToInt()
                        val maxCollapsedHeight = (PackedConstraints.maxHeight(constraints) * 0.9f).roundToInt()
                        val value = mutableState.value
                        val current = density.currentValue()
                        // progress stays 0 when mutableState holds null or the density value is
                        // zero or negative, is 1 when that value is NaN, and is otherwise fraction
                        // divided by it, e.g. 0.5 / 2 = 0.25.
                        var progress = 0.0f
                        if (value != null) {
                            if (current.isNaN()) {
                                progress = 1.0f
                            } else if (!(current <= 0.0f)) {
                                progress = fraction / current
                            }
                        }
                        val width = SharedHelpers2.lerp(collapsedWidth, progress, maxCollapsedWidth)
                        val fullHeight = top + fieldHeight
                        val height = SharedHelpers2.lerp(fullHeight, progress, maxCollapsedHeight)
                        val maxWidth = PackedConstraints.maxWidth(constraints)
                        val maxHeight = PackedConstraints.maxHeight(constraints)
                        // This second step moves width and height on toward the full max by
                        // fraction, while the top offset goes from top to 0 and the bottom offset
                        // from 0 to bottom.
                        val animatedWidth = SharedHelpers2.lerp(width, fraction, maxWidth)
                        val animatedHeight = SharedHelpers2.lerp(height, fraction, maxHeight)
                        val animatedTop = SharedHelpers2.lerp(top, fraction, 0)
                        val animatedBottom = SharedHelpers2.lerp(0, fraction, bottom)
                        // The field's height is pinned to fieldHeight while its width may range
                        // from animatedWidth to maxWidth; the width read back from it then sizes
                        // the Surface, the Content and the whole layout.
                        val inputPlaceable = inputField.measure(
                            Constraints2.create(animatedWidth, maxWidth, fieldHeight, fieldHeight)
                        )
                        val placedWidth = inputPlaceable.c
                        // The Surface fills the height below the animated top, and both sizes are
                        // checked non-negative because they go straight to createUnchecked.
                        val surfaceHeight = animatedHeight - animatedTop
                        if (!(surfaceHeight >= 0 && placedWidth >= 0)) {
                            PreconditionsKt.requireFailed("width and height must be >= 0")
                        }
                        val surfacePlaceable = surface.measure(
                            Constraints2.createUnchecked(placedWidth, placedWidth, surfaceHeight, surfaceHeight)
                        )
                        val contentPlaceable: androidx.compose.ui.layout.Placeable? = if (content != null) {
                            // Content gets whatever height is left below the field
                            var maxContentHeight: Int
                            // Example: a bounded max height of 800 with fullHeight 116 and bottom
                            // 8 leaves 676 for Content; a negative remainder is clamped to 0, and
                            // an unbounded max height is passed on unchanged.
                            if (ConstraintValues.hasBoundedHeight(constraints)) {
                                maxContentHeight = PackedConstraints.maxHeight(constraints) - (fullHeight + bottom)
                                if (maxContentHeight < 0) {
                                    maxContentHeight = 0
                                }
                            } else {
                                maxContentHeight = PackedConstraints.maxHeight(constraints)
                            }
                            content.measure(Constraints2.create(placedWidth, placedWidth, 0, maxContentHeight))
                        } else {
                            null
                        }
                        val block = SliderLayoutBlock(
                            scope, constraints, mutableState, fraction, progress, mutableState2,
                            animatedHeight, surfacePlaceable, animatedTop, inputPlaceable, top,
                            contentPlaceable, animatedBottom
                        )
                        return scope.layout(placedWidth, animatedHeight, emptyMap(), block)
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
}
