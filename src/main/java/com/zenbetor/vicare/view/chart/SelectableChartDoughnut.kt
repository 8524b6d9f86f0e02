/*
 * Draws a ring chart in an Android view. Each segment is an arc whose angle is its share of a
 * total, and the selected segment is drawn with a wider stroke. Setting segments runs
 * SegmentsProperty, which recomputes the total and the cumulative angle ranges. onDraw walks the
 * segments from startAngle, and the touch listener uses those same ranges to map an ACTION_DOWN to
 * a segment index. Geometry is held in lazy values that read the view's width, height and padding
 * on first use, so they need a laid-out view.
 */
package com.zenbetor.vicare.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.annotation.AttrRes

import com.zenbetor.vicare.R

import kotlin.LazyThreadSafetyMode
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlin.math.sqrt
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Doughnut chart view with segments to highlight and segment selection events.
 */
class SelectableChartDoughnut(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Shared by every segment in onDraw, so its width and color are reassigned for each segment
     * before drawing.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.STROKE
        }

    /**
     * Lazy because property initializers run before the init block, so an eager Paint would read
     * outlineStrokeWidth before it is assigned.
     */
    private val dashPaint: Paint by lazy(mode = LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.STROKE
                strokeWidth = outlineStrokeWidth
            }
    }

    /**
     * Lazy for the same reason as dashPaint: both widths are only assigned in init.
     */
    private val strokeWidth by lazy(mode = LazyThreadSafetyMode.NONE) {
        StrokeBounds(defaultStrokeWidth, selectedStrokeWidth)
    }

    private val halfDefaultStrokeWidth
        get() = defaultStrokeWidth / 2f

    private val halfSelectedStrokeWidth
        get() = selectedStrokeWidth / 2f

    private val halfOutlineStrokeWidth
        get() = outlineStrokeWidth / 2f

    // To determine bounds to draw outlines.
    private val innerOutlineBounds by lazy(mode = LazyThreadSafetyMode.NONE) {
        // Radii sit just inside each stroke's inner edge, so an outline of outlineStrokeWidth lies
        // within the stroke. With default stroke 10 and outline 2, the inset is 5 - 1 = 4.
        StrokeBounds(
            insetRect(
                selectedSegmentBoundsRectF,
                halfDefaultStrokeWidth - halfOutlineStrokeWidth
            ),
            insetRect(
                selectedSegmentBoundsRectF,
                halfSelectedStrokeWidth - halfOutlineStrokeWidth
            )
        )
    }

    /**
     * Negative insets grow the rectangle, placing each outline just inside the stroke's outer
     * edge.
     */
    private val outerOutlineBounds by lazy(mode = LazyThreadSafetyMode.NONE) {
        StrokeBounds(
            insetRect(
                selectedSegmentBoundsRectF,
                -halfDefaultStrokeWidth + halfOutlineStrokeWidth
            ),
            insetRect(
                selectedSegmentBoundsRectF,
                -halfSelectedStrokeWidth + halfOutlineStrokeWidth
            )
        )
    }

    /**
     * Radius of the stroke's inner edge; used only as the target of the zero-sweep arcTo that ends
     * each dotted outline path.
     */
    private val pathClosingBounds by lazy(mode = LazyThreadSafetyMode.NONE) {
        StrokeBounds(
            insetRect(selectedSegmentBoundsRectF, halfDefaultStrokeWidth),
            insetRect(selectedSegmentBoundsRectF, halfSelectedStrokeWidth)
        )
    }

    // To determine bounds to draw this view.
    private val size by lazy(mode = LazyThreadSafetyMode.NONE) {
        // Read once, at first access, from the current width and height.
        min(width, height)
    }

    private val drawAreaRectF by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The largest padding on any side is applied to all four sides, which keeps the drawing
        // area square.
        val maxPadding = max(
            paddingLeft,
            max(
                paddingRight,
                max(
                    paddingTop,
                    paddingBottom
                )
            )
        )
        // Square of side size, centered in the view and shrunk by maxPadding on each side.
        getDefaultSquareBounds(this, maxPadding)
    }

    private val selectedSegmentBoundsRectF by lazy(mode = LazyThreadSafetyMode.NONE) {
        // Arcs are stroked on this rectangle's outline, so insetting by half the selected width
        // keeps even the widest stroke inside drawAreaRectF.
        insetRect(drawAreaRectF, selectedStrokeWidth / 2f)
    }

    // To Draw Arcs.
    private val arcPath = Path()

    /**
     * Angle ranges in degrees, measured from startAngle, one per segment in order. They are
     * written only by SegmentsProperty.
     */
    private var sweepRanges = emptyList<ClosedFloatingPointRange<Double>>()
    private var selectedIndex = -1
    /**
     * -1 means no selection. Values are not range-checked, and any index matching no segment draws
     * everything unselected.
     */
    var selected: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
            invalidate()
        }

    /**
     * Every assignment goes through SegmentsProperty.afterChange, which filters zero values and
     * rebuilds total and sweepRanges.
     */
    var segments: List<Segment>
        by SegmentsProperty(emptyList(), this)

    internal val defaultStrokeWidth: Float
    internal val selectedStrokeWidth: Float
    internal val outlineStrokeWidth: Float
    /**
     * When true, total comes from the totalValue attribute and is only ever raised, so segments
     * summing to less leave an undrawn gap.
     */
    private var hasFixedTotal = false
    private var total = 0.0
    private val startAngle: Float

    init {
        setOnTouchListener(SegmentTouchListener())

        context.obtainStyledAttributes(attrs, R.styleable.SelectableChartDoughnut).run {
            defaultStrokeWidth = getDimension(
                R.styleable.SelectableChartDoughnut_strokeWidth,
                1f
            )
            // Clamped so the selected stroke is never thinner than the default one.
            selectedStrokeWidth = max(
                getDimension(
                    R.styleable.SelectableChartDoughnut_selectedStrokeWidth,
                    defaultStrokeWidth
                ),
                defaultStrokeWidth
            )
            outlineStrokeWidth = getDimension(
                R.styleable.SelectableChartDoughnut_outlineStrokeWidth,
                1f
            )
            // Without totalValue, total stays 0 until segments are set, and is then the sum of the
            // values.
            if (hasValue(R.styleable.SelectableChartDoughnut_totalValue)) {
                hasFixedTotal = true
                total = getFloat(R.styleable.SelectableChartDoughnut_totalValue, 1f).toDouble()
            }
            startAngle = getFloat(R.styleable.SelectableChartDoughnut_startAngle, 0f)
            recycle()
        }

        // Sample segments so the layout editor shows a populated chart.
        if (isInEditMode) {
            segments = listOf(
                Segment.SegmentFactory.create(R.attr.colorPrimary, 230.0),
                Segment.SegmentFactory.create(R.attr.colorOnSecondary, 100.0),
                Segment(
                    140.0,
                    SegmentStyle.DottedTranslucentStyle(
                        R.attr.colorSecondary,
                        1f,
                        R.attr.colorOnSecondary
                    ),
                    null
                )
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each arc starts where the previous one ended.
        var sweepStartAngle = startAngle
        segments.forEachIndexed { index, segment ->
            val isSelected = index == selected
            // Wide stroke for the selected index, default stroke for every other segment.
            strokePaint.strokeWidth = strokeWidth.pick(isSelected)

            val segmentStyle = segment.style
            when (segmentStyle) {
                is SegmentStyle.SolidStyle -> {
                    val colorValue = TypedValue()
                    context.theme.resolveAttribute(
                        segmentStyle.fillColorRes,
                        colorValue,
                        true
                    )
                    // Assigning a color also sets alpha, which undoes any alpha left by an earlier
                    // translucent segment.
                    strokePaint.color = colorValue.data
                }
                is SegmentStyle.DottedTranslucentStyle -> {
                    val colorValue = TypedValue()
                    context.theme.resolveAttribute(
                        segmentStyle.fillColorRes,
                        colorValue,
                        true
                    )
                    strokePaint.color = colorValue.data
                    // alpha is a 0..1 fraction, e.g. 0.5 becomes 128.
                    strokePaint.alpha = (255 * segmentStyle.alpha).roundToInt()

                    val dashColor = TypedValue()
                    context.theme.resolveAttribute(
                        segmentStyle.outlineColorRes,
                        dashColor,
                        true
                    )
                    dashPaint.color = dashColor.data
                }
            }

            // Circumference of a circle of diameter size.
            val circumference = (size / 2f * 2 * PI).toFloat()
            // Angle covered by half the outline width along that circle. For size 200 and outline
            // 2: 360 * (1 / 628.3) ≈ 0.57 degrees.
            val outlineSweepAngle = 360f * (halfOutlineStrokeWidth / circumference)
            // E.g. a value of 5 with a total of 15 gives 120 degrees.
            val sweepAngle = (360f * (segment.value / total)).toFloat()

            canvas.drawArc(
                selectedSegmentBoundsRectF,
                sweepStartAngle,
                sweepAngle,
                false,
                strokePaint
            )

            if (segmentStyle is SegmentStyle.DottedTranslucentStyle) {
                // A lone segment covering the whole total is a full ring, so its outline is two
                // closed circles rather than an arc outline with ends.
                if (segments.size == 1 && segment.value == total) {
                    // Draw two concentric circles.
                    canvas.drawArc(
                        innerOutlineBounds.pick(isSelected),
                        0f,
                        360f,
                        false,
                        dashPaint
                    )

                    canvas.drawArc(
                        outerOutlineBounds.pick(isSelected),
                        0f,
                        360f,
                        false,
                        dashPaint
                    )
                } else {
                    // Draw path for the arc.
                    arcPath.rewind()
                    // The inner edge, from the segment start to just before its end. On a rewound
                    // path this first arcTo begins the contour without a connecting line.
                    arcPath.arcTo(
                        innerOutlineBounds.pick(isSelected),
                        sweepStartAngle,
                        sweepAngle - outlineSweepAngle
                    )

                    // A negative sweep traces the outer edge back from the end to just after the
                    // start. arcTo joins it to the inner arc with a straight line, which forms the
                    // segment's end cap.
                    arcPath.arcTo(
                        outerOutlineBounds.pick(isSelected),
                        sweepAngle + sweepStartAngle - outlineSweepAngle,
                        -sweepAngle + 2 * outlineSweepAngle
                    )

                    // A zero sweep adds only a line back to the inner side near the start, forming
                    // the start cap.
                    arcPath.arcTo(
                        pathClosingBounds.pick(isSelected),
                        sweepStartAngle + outlineSweepAngle,
                        0f
                    )

                    canvas.drawPath(arcPath, dashPaint)
                }
            }

            sweepStartAngle += sweepAngle
        }
    }

    /**
     * Called with the newly selected segment, or with null when a touch clears the selection.
     */
    var onSegmentSelectedListener: ((selectedSegment: Segment?) -> Unit)? =
        null

    /**
     * Touch listener for drawn segments
     */
    inner class SegmentTouchListener : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Shadows the outer property so the radius bands below read it directly.
            val selectedStrokeWidth = this@SelectableChartDoughnut.selectedStrokeWidth

            // Only a press on a clickable view is handled; all other events return false and are
            // not consumed.
            if (isClickable && event.action == MotionEvent.ACTION_DOWN) {
                // Touch position relative to the view center.
                val x0 = event.x - width / 2
                val y0 = event.y - height / 2

                // Distance from given event to the center of circle.
                val distanceToCenter = sqrt(x0.pow(2) + y0.pow(2))

                // Angle in radians.
                val angleRadians = atan2(y0, x0)
                // atan2 yields -180..180 degrees, with y pointing down, which matches drawArc's
                // clockwise angles. Negatives are shifted into 0..360.
                val angleDegrees = angleRadians.toDegrees().let {
                    if (it < 0) {
                        it + 360.0
                    } else {
                        it
                    }
                }.let {
                    // The sign of the offset should match the sign of the sweep ranges.
                    val angleOffset = (it - startAngle).rem(360.0)
                    // rem keeps the dividend's sign. E.g. touch angle 90 with startAngle 270 gives
                    // -180, which is shifted to 180.
                    if (angleOffset != 0.0 && sign(angleOffset) != sign(360.0)) {
                        // Adjust to match sign of given ranges.
                        angleOffset + 360.0
                    } else {
                        angleOffset
                    }
                }.toDouble()

                // Search for the Segment.
                val selectedSegmentIndex = sweepRanges.indexOfFirst {
                    // Ranges are closed at both ends, so a boundary angle goes to the earlier
                    // segment.
                    it.contains(angleDegrees)
                }

                // This branch also runs when nothing is selected and the angle falls in no range,
                // for example with no segments or past a fixed total. That touch then clears the
                // selection and notifies null.
                if (selectedSegmentIndex == selected) {
                    // A band of the selected stroke's width, inward from radius size/2.
                    val minDistanceInside = size / 2f - selectedStrokeWidth
                    val maxDistanceOutside = size / 2f

                    if (distanceToCenter in minDistanceInside..maxDistanceOutside) {
                        selected = -1
                        onSegmentSelectedListener?.invoke(null /* No selection */)
                        return true
                    }

                    return false
                } else if (selectedSegmentIndex == -1) {
                    // Do nothing on touch outside of any marked segment.
                    return false
                } else {
                    // Half the extra width of the selected stroke over the default one.
                    val extraStroke = (selectedStrokeWidth - defaultStrokeWidth) / 2f

                    // A band of the default width, centered where the selected band is centered.
                    // For size 200, selected 20 and default 10: extra 5 and band 85..95.
                    val minDistanceInside = size / 2 - selectedStrokeWidth + extraStroke
                    val maxDistanceOutside = size / 2f - extraStroke

                    if (distanceToCenter in minDistanceInside..maxDistanceOutside) {
                        selected = selectedSegmentIndex
                        onSegmentSelectedListener?.invoke(segments[selected])
                        return true
                    }

                    return false
                }
            }

            return false
        }
    }

    /**
     * Selects Segment of Chart by given Tag.
     * Or clears selection if given tag is [null].
     */
    fun setSelectionByTag(tag: Any?) {
        // A null tag clears the selection instead of matching segments whose tag is null.
        if (tag == null) {
            selected = -1
            return
        }

        // Uses the first segment whose tag equals the given one, or -1, which clears the
        // selection, when none matches.
        selected = segments.indexOfFirst { it.tag == tag }
    }

    /**
     * Delegate that keeps the view's total and sweepRanges consistent with the segment list after
     * every assignment.
     */
    class SegmentsProperty(initialValue: List<Segment>, private val doughnut: SelectableChartDoughnut) :
        ObservableProperty<List<Segment>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<Segment>,
            newValue: List<Segment>
        ) {
            // Reassigning re-enters afterChange with a list free of zeros, so the code below only
            // ever sees nonzero values.
            if (newValue.isNotEmpty()
                &&
                newValue.any { it.value == 0.0 }
            ) {
                doughnut.segments = newValue.filter { it.value != 0.0 }
                return // Because invoked again with the filtered segments.
            }

            // Calculate total.
            var total = doughnut.segments.sumOf { it.value }

            // Update doughnut total.
            if (!doughnut.hasFixedTotal) {
                // Reading doughnut.segments here already returns newValue, since afterChange runs
                // after the property is stored.
                doughnut.total = total
            } else {
                // A fixed total is raised to the sum when the sum exceeds it, so all segments
                // still fit within 360 degrees.
                if (total > doughnut.total) {
                    doughnut.total = total
                }
            }

            // Pre-generate cumulative values.
            // eg: [6, 5, 4] -> [0, 6, 11, 15]
            var cumulativeValue = .0
            // Running sums with a leading 0, giving one more entry than there are segments.
            val cumulativeArray = newValue.map { cumulativeValue += it.value; cumulativeValue }
                .toMutableList().apply { this.add(0, 0.0) }

            // Continuing the example with total 15: [0, 144, 264, 360].
            val sweepAngles = cumulativeArray.map { 360.0 * (it / doughnut.total) }

            // Adjacent pairs become ranges: [0..144, 144..264, 264..360]. An empty list yields no
            // ranges.
            doughnut.sweepRanges = sweepAngles.mapIndexedNotNull { index, value ->
                if (index != sweepAngles.lastIndex) {
                    value..sweepAngles[index + 1]
                } else {
                    null
                }
            }

            // Redraws with the new arcs.
            doughnut.invalidate()
        }
    }

    /**
     * value sets the arc angle, style picks the colors, and tag is matched by setSelectionByTag.
     */
    data class Segment(val value: Double, val style: SegmentStyle, val tag: Any?) {
        object SegmentFactory {
            /**
             * Builds a solid, untagged segment from a theme color attribute.
             */
            fun create(@AttrRes color: Int, value: Double) =
                Segment(value, SegmentStyle.SolidStyle(color), null)
        }
    }

    /**
     * Sealed, so onDraw's when covers every style without an else branch.
     */
    sealed interface SegmentStyle {
        data class SolidStyle(@AttrRes val fillColorRes: Int) : SegmentStyle {
            override fun toString() = "Solid(fillColorRes=$fillColorRes)"
        }

        data class DottedTranslucentStyle(
            @AttrRes val fillColorRes: Int,
            val alpha: Float,
            @AttrRes val outlineColorRes: Int
        ) : SegmentStyle {
            /**
             * Combines the same three fields that the generated equals compares.
             */
            override fun hashCode(): Int =
                (fillColorRes.hashCode() * 31 + outlineColorRes.hashCode()) * 31 + alpha.hashCode()

            override fun toString() =
                "DottedTranslucent(fillColorRes=$fillColorRes, outlineColorRes=$outlineColorRes, alpha=$alpha)"
        }
    }

    /**
     * Holds a default and a selected variant of a value, chosen by pick.
     */
    class StrokeBounds<T>(val unselected: T, val selected: T) {
        fun pick(isSelected: Boolean) = if (isSelected) selected else unselected
    }

    // Helper Extensions.
    private companion object {
        fun Double.toDegrees() = Math.toDegrees(this)

        fun Float.toDegrees() = toDouble().toDegrees()

        /**
         * Returns an adjusted copy, leaving the argument unchanged. A negative inset enlarges the
         * rectangle.
         */
        fun insetRect(rect: RectF, inset: Float) = RectF(rect).apply {
            left += inset
            right -= inset
            top += inset
            bottom -= inset
        }

        /**
         * E.g. width 300, height 200 and padding 0 give size 200 and bounds (50, 0, 250, 200).
         */
        fun getDefaultSquareBounds(doughnut: SelectableChartDoughnut, maxPadding: Int) = Rect(
            (doughnut.width - doughnut.size) / 2 + maxPadding,
            (doughnut.height - doughnut.size) / 2 + maxPadding,
            doughnut.width - (doughnut.width - doughnut.size) / 2 - maxPadding,
            doughnut.height - (doughnut.height - doughnut.size) / 2 - maxPadding
        ).run {
            RectF(this)
        }
    }
}
