/*
 * Computes coordinates for the parts of a top app bar and passes each one to placement calls on
 * the r.a scope when invoked. Every input is fixed at construction except the title, which is read
 * from elementRef on each invoke. Values derived first (titleSlotWidth,
 * contentSpaceForHorizontalCentering and the density-scaled title top padding) feed the navigation
 * icon, the title, the slots laid out from the start, the parts anchored to maxWidth, and
 * endPlaceable. When centerTitle is false, the title's first coordinate is interpolated by
 * horizontalBias between two offsets computed from the title insets.
 */
package unnamed

import androidx.compose.material3.internal.k
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class TopAppBarPlacer constructor(
    private val state: TopAppBarLayoutState,
    private val totalWidth: Int,
    private val maxWidth: Int,
    private val navigationIcon: r?,
    private val actionIcon: r?,
    private val titlePlaceable: r?,
    private val trailingPlaceable: r?,
    private val actionsPlaceable: r,
    private val elementRef: Ref.ObjectRef<r?>,
    private val leadingPlaceable: r?,
    private val titleSlot: r,
    private val endPlaceable: r?,
    private val measureScope: n,
    private val centerTitle: Boolean,
    private val horizontalBias: Float
) : (r.a) -> Unit {
    override fun invoke(placementScope: r.a) {
        // Read at invoke time, so a title stored in the ref after construction is still used; a
        // null title skips all title placement.
        val title = elementRef.element
        val density = measureScope.density
        val layoutDirection = measureScope.layoutDirection
        val defaultMaxTitleSlotWidth =
            measureScope.D1(state.expandedMaxTitleOffset)
        val containerColor = state.containerColor
        val titleInsets = state.titleInsets
        // Nonzero only for a present, centered title; it then offsets the navigation icon, the
        // action icon and endPlaceable, and is passed to every calculateVerticalPosition call.
        val titleSlotWidth = if (centerTitle && title != null) title.d else 0
        r.a.k(placementScope, titleSlot, 0, titleSlotWidth)
        val endWidth = endPlaceable?.d ?: 0
        val decorationWidth = endWidth + (if (centerTitle && title != null) title.d else 0)
        // E.g. totalWidth 64, an endPlaceable.d of 8 and no centered title give 56.
        val contentSpaceForHorizontalCentering = totalWidth - decorationWidth
        val titleTopPadding = (titleInsets.topPadding() * density).roundToInt()
        if (navigationIcon != null) {
            // The second coordinate is half of what remains after the icon's d, plus
            // titleSlotWidth; e.g. 56 and a d of 24 give 16.
            r.a.n(
                placementScope,
                navigationIcon,
                0,
                Math.round((contentSpaceForHorizontalCentering - navigationIcon.d) / 2.0f * 1.0f)
                        + titleSlotWidth
            )
        }
        val maxIconsWidth = maxWidth
        if (title != null) {
            // A centered title uses 0; otherwise the first layout uses half the space left after
            // title.d, and later layouts use the scaled top padding.
            val titleYPosition: Int = if (centerTitle) {
                0
            } else if (state.firstLayout) {
                val variableRange = contentSpaceForHorizontalCentering - title.d
                Math.round(variableRange / 2.0f * 1.0f)
            } else {
                titleTopPadding
            }
            val extraYOffset = if (centerTitle) {
                0
            } else {
                -(title.d / 2)
            }
            val bias = horizontalBias
            // titleYPosition and extraYOffset go to lerpInt together with horizontalBias; a
            // centered title passes 0 for both.
            val adjustedYBias = SharedHelpers2.lerpInt(titleYPosition, bias, extraYOffset)
            if (centerTitle) {
                placementScope.j(
                    title,
                    k.e(containerColor).a(
                        title.c,
                        maxIconsWidth, layoutDirection
                    ), adjustedYBias, 0.0f
                )
            } else {
                val collapsedOrTransitioningTitleStart =
                    Preconditions5.startPadding(titleInsets, layoutDirection) * density
                val collapsedOrTransitioningTitleEnd =
                    Preconditions5.endPadding(titleInsets, layoutDirection) * density
                // With a navigation icon, the inset is its c plus only the part of the start
                // padding that exceeds defaultMaxTitleSlotWidth; e.g. a padding of 40 and a max of
                // 48 give navigationIcon.c + 0.
                val defaultTitleInsetStart = if (navigationIcon == null) {
                    collapsedOrTransitioningTitleStart
                } else {
                    navigationIcon.c + (collapsedOrTransitioningTitleStart - defaultMaxTitleSlotWidth)
                        .coerceAtLeast(0.0f)
                }
                val defaultTitleInsetEnd =
                    if (actionIcon == null) {
                        collapsedOrTransitioningTitleEnd
                    } else
                        actionIcon.c + (collapsedOrTransitioningTitleEnd - defaultMaxTitleSlotWidth)
                            .coerceAtLeast(0.0f)
                // Ltr pairs the start padding with defaultTitleInsetStart, and Rtl pairs the end
                // padding with defaultTitleInsetEnd.
                val defaultTitleStart = if (layoutDirection == LayoutDirection.Ltr) {
                    collapsedOrTransitioningTitleStart
                } else
                    collapsedOrTransitioningTitleEnd
                val defaultTitleEnd =
                    if (layoutDirection == LayoutDirection.Ltr) {
                        defaultTitleInsetStart
                    } else {
                        defaultTitleInsetEnd
                    }
                // Both lookups pass the same title.c and direction; they differ in the k entry
                // used and in the room left, after the icon-aware insets here and after the plain
                // paddings below.
                val cachedTitleBoundsWidth =
                    k.d(containerColor).a(
                        title.c,
                        maxIconsWidth -
                                (defaultTitleInsetStart + defaultTitleInsetEnd).roundToInt(),
                        layoutDirection
                    )
                val cachedTitleBoundsWidth2 =
                    k.e(containerColor)
                        .a(
                            title.c,
                            maxIconsWidth - (collapsedOrTransitioningTitleStart +
                                        collapsedOrTransitioningTitleEnd).roundToInt(),
                            layoutDirection
                        )
                val defaultTitleOffset = cachedTitleBoundsWidth + defaultTitleEnd
                val expandedTitleOffset = cachedTitleBoundsWidth2 + defaultTitleStart
                // lerpFloat interpolates between the two offsets by horizontalBias, and the result
                // is rounded to an Int.
                placementScope.j(
                    title,
                    SharedHelpers2.lerpFloat(
                            defaultTitleOffset,
                            expandedTitleOffset,
                            bias
                        ).roundToInt(),
                    adjustedYBias,
                    0.0f
                )
            }
        }
        if (titlePlaceable != null) {
            r.a.n(
                placementScope,
                titlePlaceable,
                navigationIcon?.c ?: 0,
                TopAppBarLayoutState.calculateVerticalPosition(
                    titleSlotWidth, state, contentSpaceForHorizontalCentering, titleTopPadding, title,
                    titlePlaceable
                )
            )
        }
        // Starts after the c values of the navigation icon and titlePlaceable, each 0 when absent;
        // leadingPlaceable uses the same start.
        val actionsStart = (navigationIcon?.c ?: 0) + (titlePlaceable?.c ?: 0)
        r.a.n(
            placementScope,
            actionsPlaceable,
            actionsStart,
            TopAppBarLayoutState.calculateVerticalPosition(
                titleSlotWidth, state, contentSpaceForHorizontalCentering, titleTopPadding, title,
                actionsPlaceable
            )
        )
        if (leadingPlaceable != null) {
            r.a.n(
                placementScope,
                leadingPlaceable,
                actionsStart,
                TopAppBarLayoutState.calculateVerticalPosition(
                    titleSlotWidth, state, contentSpaceForHorizontalCentering, titleTopPadding, title,
                    leadingPlaceable
                )
            )
        }
        if (trailingPlaceable != null) {
            // Anchored back from maxWidth by actionIcon.c (0 if absent) and by its own c; e.g. 360
            // - 48 - 40 = 272.
            r.a.n(
                placementScope,
                trailingPlaceable,
                maxIconsWidth - (actionIcon?.c ?: 0) - trailingPlaceable.c,
                TopAppBarLayoutState.calculateVerticalPosition(
                    titleSlotWidth, state, contentSpaceForHorizontalCentering, titleTopPadding, title,
                    trailingPlaceable
                )
            )
        }
        if (actionIcon != null) {
            r.a.n(
                placementScope,
                actionIcon,
                maxIconsWidth - actionIcon.c,
                Math.round((contentSpaceForHorizontalCentering - actionIcon.d) / 2.0f * 1.0f)
                        + titleSlotWidth
            )
        }
        // titleSlotWidth + contentSpaceForHorizontalCentering always equals totalWidth minus
        // endWidth.
        if (endPlaceable != null) {
            r.a.n(
                placementScope,
                endPlaceable,
                0,
                titleSlotWidth + contentSpaceForHorizontalCentering
            )
        }
    }
}
