/*
 * Draws a circular temperature gauge on a FrameLayout. It paints an outer ring of coloured arcs
 * with a blurred shadow, an inner ring of fading arcs and short lines, and a ring of scale ticks.
 * It also paints an optional blurred inner disc, and places a marker and a label child at the
 * target value. Each public property setter calls recalculate, which maps values to canvas angles
 * through getScaleFactor and rebuilds the cached GaugeSegment and GaugeLine lists; onDraw only
 * paints those caches. Radii and the centre come from updateGeometry in onSizeChanged, so anything
 * built before the first size change uses zero radii until that call rebuilds it.
 */
package com.zenbetor.vicare.view.gauge

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import unnamed.colorOf
import com.zenbetor.vicare.service.resource.level.LevelStyle
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.formatter.PlaceholderFormatter
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Attributes from the ComponentGaugePicker styleable are read once in init, before the paints are
 * built from them. Property initializers store straight into the backing fields without running
 * the setters, so the first recalculate happens at the end of init. Without the gaugeMarker and
 * gaugeLabel children the arcs and lines still draw, but no marker or label appears.
 */
@Suppress(
    "LongMethod",
    "LongParameterList",
    "MagicNumber",
    "TooManyFunctions"
)
open class GaugeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Value interval mapped onto the arc between startAngle and endAngle. min must not exceed max,
     * since clampToRange uses coerceIn, which throws on an inverted range. Equal bounds give a
     * scale factor of 0, putting every value at startAngle.
     */
    var range: Range = Range()
        set(value) {
            field = value
            recalculate()
        }

    /**
     * Outer ring arcs, drawn in list order so later segments paint over earlier ones. While this
     * list is empty, onDraw draws nothing at all, including the inner arcs, lines and ticks.
     */
    var outerData: List<Segment> = emptyList()
        set(value) {
            field = value
            recalculate()
        }

    /**
     * Inner ring arcs, always drawn with a sweep gradient from transparent to full colour and
     * never shadowed, whatever Segment.shadow says.
     */
    var innerData: List<Segment> = emptyList()
        set(value) {
            field = value
            recalculate()
        }

    /**
     * Current-value lines, drawn on the inner ring as innerLines rather than as valueLines, which
     * hold the scale ticks. Each has a solid part from innerCircleRadius inward by
     * innerStrokeWidth, then a part secondaryLineLength long that fades to transparent.
     */
    var values: List<Line> = emptyList()
        set(value) {
            field = value
            recalculate()
        }

    /**
     * Value at which the marker and label are placed; null hides the marker and puts the
     * placeholder text in the label. It is not clamped, so a value outside range places them
     * beyond the arc ends.
     */
    var targetValue: TargetValue? = null
        set(value) {
            field = value
            recalculate()
        }

    /**
     * Tick ring settings, with resolution as the step between ticks in value units; the default
     * colour 0 is fully transparent ARGB, so ticks are invisible until a scale is set.
     */
    var scale: Scale = Scale(1f, 0)
        set(value) {
            field = value
            recalculate()
        }

    /**
     * Colour of the blurred disc painted beneath all other layers; null draws no disc.
     */
    var innerCircle: InnerCircle? = null
        set(value) {
            field = value
            recalculate()
        }

    /**
     * Group opacity from 0 to 1 for inner arcs and inner lines together; alphaToColorInt turns 0.5
     * into 127 for the layer.
     */
    var innerLineAlpha = 1f
        set(value) {
            field = value
            recalculate()
        }

    /**
     * Filled by readAttributes; all are pixel sizes except shadowAlpha, which is a 0 to 1 opacity.
     */
    private var shadowRadius = 0
    private var shadowAlpha = 0f
    private var innerStrokeWidth = 0
    private var innerShadowBlur = 0
    private var lineStrokeWidth = 0
    private var secondaryLineLength = 0
    private var pointStrokeWidth = 0
    private var ringGap = 0
    private var ringPadding = 0
    private var defaultLabelWidth = 0
    private var labelMargin = 0
    /**
     * Canvas angles in degrees, already shifted by 90 so that an attribute angle of 0 points
     * straight down from the centre. Angles grow clockwise because the canvas y axis points down.
     */
    private var startAngle = 0f
    private var endAngle = 0f
    private var arcStrokeWidth = 0
    /**
     * Centre and radii are set by updateGeometry and stay 0 until the first size change.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var labelRadius = 0f
    private var markerRadius = 0f
    private var valueLineRadius = 0f
    private var innerCircleRadius = 0f
    private var innerLineRadius = 0f
    /**
     * Bounds for drawArc, updated in place with set rather than replaced.
     */
    private var outerRect = RectF()
    private var innerRect = RectF()
    /**
     * Caches rebuilt by recalculate and only read by onDraw.
     */
    private var outerArcs: List<GaugeSegment> = emptyList()
    private var innerArcs: List<GaugeSegment> = emptyList()
    private var innerLines: List<GaugeLine> = emptyList()
    private var valueLines: List<GaugeLine> = emptyList()
    /**
     * Read from the roundZeroSweep attribute, default true; see clampSweep.
     */
    private var roundZeroSweep = true
    /**
     * Children found in onFinishInflate; labelView is only used when it is a TextView.
     */
    private var labelView: View? = null
    private var markerView: View? = null
    private var arcPaint: Paint
    private var shadowPaint: Paint
    private var linePaint: Paint
    private var innerLinePaint: Paint
    private var circlePaint: Paint
    private var pointPaint: Paint

    init {
        getScaleFactor()

        // Attributes must be read first, because the paints below take their stroke widths, shadow
        // alpha and blur radii from these fields.
        readAttributes(attrs)

        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = arcStrokeWidth.toFloat()
        }

        // Copies arcPaint's style, cap and stroke width, so the shadow follows the arc's outline.
        // OUTER blur paints only the halo outside the stroke, in black at shadowAlpha.
        shadowPaint = Paint(arcPaint).apply {
            color = Color.argb(alphaToColorInt(shadowAlpha), 0, 0, 0)
            maskFilter = BlurMaskFilter(shadowRadius.toFloat(), BlurMaskFilter.Blur.OUTER)
        }

        innerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.BUTT
            strokeWidth = innerStrokeWidth.toFloat()
        }

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.BUTT
            strokeWidth = lineStrokeWidth.toFloat()
        }

        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = pointStrokeWidth.toFloat()
        }

        // Transparent until drawCircle sets innerCircle's colour; NORMAL blur softens the disc
        // edge on both sides.
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.TRANSPARENT
            maskFilter = BlurMaskFilter(innerShadowBlur.toFloat(), BlurMaskFilter.Blur.NORMAL)
        }

        // ViewGroups skip onDraw by default; without this the gauge would never paint.
        setWillNotDraw(false)
        // First build of the caches; radii are still 0 here and are corrected by onSizeChanged.
        recalculate()
    }

    /**
     * Draws the gauge only when outer data is set. Later layers are drawn on top of earlier ones,
     * so the order below matters.
     */
    override fun onDraw(canvas: Canvas) {
        // Returning here also skips repositioning the marker and label.
        if (outerData.isEmpty()) return

        drawInnerCircle(canvas)
        drawInnerLines(canvas)
        // Shadows go down before the outer arcs, so each arc covers the blurred area under its own
        // stroke.
        drawOuterShadows(canvas)
        drawOuterArcs(canvas)
        drawValueLines(canvas)
        // Children are placed at draw time rather than in recalculate, because their centring uses
        // their own width and height, which are known only after layout.
        positionTargetMarker()
        positionTargetLabel()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children exist only once inflation has finished; updateGeometry and the positioning
        // methods read them later.
        markerView = findViewById(AppResources.Id.gaugeMarker)
        labelView = findViewById(AppResources.Id.gaugeLabel)

        // isInEditMode is true only in the layout editor, so sample data never appears at runtime.
        if (isInEditMode) {
            setPreviewValues()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Geometry must be updated before recalculate, which converts values to points with the
        // new centre and radii.
        updateGeometry(w, h)
        recalculate()
    }

    /**
     * Fills the gauge with sample data for the layout editor preview.
     */
    protected open fun setPreviewValues() {
        // Each assignment runs its setter, so the caches are rebuilt once per property here.
        outerData =
            listOf(
                Segment(30f, resolveColor(AppResources.Color.previewTrack)),
                Segment(20f, resolveColor(AppResources.Color.previewPrimary)),
                Segment(22f, resolveColor(AppResources.Color.previewAccent), startFromRight = true)
            )

        innerData =
            listOf(
                Segment(19f, resolveColor(AppResources.Color.previewPrimary)),
                Segment(24f, resolveColor(AppResources.Color.previewAccent), startFromRight = true)
            )

        values =
            listOf(
                Line(19f, resolveColor(AppResources.Color.previewPrimary)),
                Line(24f, resolveColor(AppResources.Color.previewAccent), startFromRight = true)
            )

        targetValue = TargetValue(14.5f)

        // With the default range 10 to 30 and resolution 1 this gives 21 ticks. Ticks 10 through
        // 20 take the primary colour and 21 through 30 the secondary one, since inclusive defaults
        // to true.
        scale = Scale(
            1f,
            resolveColor(AppResources.Color.previewPrimary),
            20f,
            resolveColor(AppResources.Color.previewScaleSecondary)
        )
    }

    @ColorInt
    protected fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /**
     * Maps a 0 to 1 opacity to a 0 to 255 alpha, truncating and clamping: 0.5 gives 127, 1.2 gives
     * 306 clamped to 255, and -0.1 gives 0.
     */
    protected fun alphaToColorInt(value: Float): Int = (255 * value).toInt().coerceIn(0..255)

    /**
     * The room screen's scale (RoomDetailsFragment.updateGauge): the range in the shown unit, with
     * a tick every degree in Celsius and every two in Fahrenheit, as the room gauge
     * (RoomTemperatureGaugeView) spaces them, in the theme's gauge scale colour (as
     * DhwTemperatureGaugeView.configure).
     */
    fun setScale(min: Float, max: Float, unit: TemperatureUnit) {
        // Range is set before scale, so the tick list built by the scale setter uses the new
        // bounds; the range setter also rebuilds once with the old scale.
        range = Range(min, max)
        // For a range of 10 to 30, Celsius gives 21 ticks and Fahrenheit 11 ticks (10, 12, up to
        // 30).
        val resolution = when (unit) {
            TemperatureUnit.Fahrenheit -> 2f
            TemperatureUnit.Celsius -> 1f
        }
        // No value is passed, so every tick uses this single theme colour.
        scale = Scale(resolution, context.colorOf(com.zenbetor.vicare.R.attr.colorGaugeScale))
    }

    /**
     * The room's current temperature (RoomDetailsFragment.showSensorLevel) as the value line and
     * the inner arc, in the comfort level's colour of the variant, as
     * RoomTemperatureGaugeView.setLevel draws it; null clears both.
     */
    fun setCurrentTemperature(temperature: Float?, variant: TemperatureLevel.Variant?) {
        // The line and the inner arc are cleared together, so neither is left without the other.
        if (temperature == null) {
            values = emptyList()
            innerData = emptyList()
            return
        }
        // One colour drives both the line and the arc, so they match.
        val color = resolveColor(LevelStyle.ComfortLevel.INSTANCE.getVariantColor(variant))
        values = listOf(Line(temperature, color))
        // The inner arc starts at the left end and sweeps up to the temperature.
        innerData = listOf(Segment(temperature, color))
    }

    /**
     * The room's target (RoomDetailsFragment.updateTemperatures, in the shown unit), drawn as
     * DhwTemperatureGaugeView.setTargetLevel draws its target: the marker at the upper bound, the
     * track (the theme's gauge circle background, shadowed) from the upper bound to the end and the
     * level's colour of the variant up to the lower bound (the room presenter gives one target as
     * both bounds). A missing bound clears the target drawing.
     */
    fun setTargetRange(min: Float?, max: Float?, level: LevelLocator, variant: TemperatureLevel.Variant?) {
        if (min == null || max == null) {
            reset()
            return
        }
        // The track starts from the right, covering max up to range.max. Its shadow flag takes
        // effect because the outer ring honours shadows.
        val track = Segment(max, context.colorOf(com.zenbetor.vicare.R.attr.colorGaugeCircleBackground), startFromRight = true, shadow = true)
        // LevelStyle locators choose their colour by variant; other locators give a single
        // colorRes. A result of 0 counts as no colour, and then only the track is drawn.
        val levelColor = if (level is LevelStyle) level.getVariantColor(variant) else level.colorRes
        // Set before outerData, so the last rebuild sees both the new target and the new arcs. For
        // example, with range 10 to 30 and min = max = 21, the track spans 21 to 30 and the level
        // arc spans 10 to 21, meeting at the marker.
        targetValue = TargetValue(max)
        outerData = if (levelColor != 0) {
            listOf(track, Segment(min, resolveColor(levelColor)))
        } else {
            listOf(track)
        }
    }

    /**
     * Clears the target drawing: the target marker and the outer arcs drawn up to it
     * (RoomDetailsFragment: "Clears the gauge target drawing").
     */
    fun reset() {
        // With outerData empty, onDraw returns before drawing any layer, so current-value lines,
        // inner arcs and ticks vanish too until outer data is set again.
        targetValue = null
        outerData = emptyList()
    }

    /**
     * Throws IllegalArgumentException when range.min is greater than range.max, as coerceIn does;
     * otherwise 35 in 10 to 30 gives 30.
     */
    fun clampToRange(value: Float, range: Range): Float = value.coerceIn(range.min, range.max)

    /**
     * Same linear mapping as createValueLines but without clamping; used only for the marker and
     * the label. With range 10 to 30, startAngle 135 and endAngle 405, value 20 maps to 135 + 10 *
     * 13.5 = 270 degrees, straight above the centre.
     */
    private fun valueToPoint(value: Float, radius: Float): Point =
        polarToPoint((value - range.min) * getScaleFactor() + startAngle, radius)

    /**
     * Called from recalculate, so the text follows every property change; only the text is set
     * here, and the position is set in onDraw.
     */
    private fun updateTargetLabel() {
        val value = targetValue?.value
        (labelView as? TextView)?.apply {
            if (value != null) {
                text = TemperatureFormatter.formatTemperatureWithStep(value, null)
            } else {
                setText(PlaceholderFormatter.placeholder())
            }
        }
    }

    /**
     * Fades the arc from transparent to its colour along the sweep, reversed for right-to-left segments.
     */
    private fun applyGradient(paint: Paint, segment: GaugeSegment) {
        // The colour stops at 0 and sweep/360 are fractions of a full turn. A 90 degree arc uses
        // stops 0 and 0.25, so the colour reaches full strength exactly at the arc's end.
        val colors = intArrayOf(ColorUtils.setAlphaComponent(segment.color, 0), segment.color)
        val positions = floatArrayOf(0f, segment.sweepAngle / 360)

        if (segment.gradient == Gradient.RightToLeft) {
            // Reversed, the arc is opaque at its start angle and transparent at its end.
            colors.reverse()
        }

        val gradient = SweepGradient(centerX, centerY, colors, positions)
        // SweepGradient starts at angle 0, so rotating by the arc's start angle lines the first
        // colour stop up with the start of the arc.
        val rotateMatrix = Matrix().also { it.postRotate(segment.startAngle, centerX, centerY) }
        gradient.setLocalMatrix(rotateMatrix)
        // The shader stays on the paint after this call; drawArcs sets it again for every arc that
        // has a gradient.
        paint.shader = gradient
    }

    private fun createScaleLines(scale: Scale): List<GaugeLine> {
        val steps = mutableListOf<Line>()
        // Steps up from range.min by the resolution while not beyond range.max, so max gets a tick
        // only when it is a whole number of steps from min; 10 to 29 with step 2 ends at 28.
        var currentValue = range.min
        while (currentValue <= range.max) {
            // Checked inside the loop, so a Scale with a value but no colorSecondary throws
            // IllegalArgumentException only when at least one tick exists.
            require(scale.value == null || scale.colorSecondary != null) {
                "colorSecondary is required when value is present"
            }
            // Ticks up to value take the primary colour, and inclusive decides the tick equal to
            // value: for value 20, inclusive colours tick 20 primary and exclusive colours it
            // secondary.
            val useColorPrimary =
                scale.value == null || if (scale.inclusive) scale.value >= currentValue else scale.value > currentValue
            val stroke = if (useColorPrimary) scale.colorPrimary else scale.colorSecondary!!
            steps.add(Line(currentValue, stroke))
            currentValue += this.scale.resolution
        }
        // Ticks run from valueLineRadius inward by ringGap, with no fading part.
        return createValueLines(steps, valueLineRadius, ringGap, 0)
    }

    private fun createValueLines(
        values: List<Line>,
        rootRadius: Float,
        primaryLength: Int,
        secondaryLength: Int
    ): List<GaugeLine> {
        if (values.isEmpty()) return emptyList()

        return buildList {
            for (value in values) {
                // The value is clamped before mapping, so lines for out-of-range values sit at the
                // arc ends.
                val angle = (clampToRange(value.value, range) - range.min) * getScaleFactor() + startAngle

                // Three points on the same ray: outer at rootRadius, inner primaryLength closer to
                // the centre, and tail secondaryLength closer still. For example, rootRadius 136
                // with lengths 6 and 10 gives radii 136, 130 and 120.
                val outerPoint = polarToPoint(angle, rootRadius)
                val innerPoint = polarToPoint(angle, rootRadius - primaryLength)
                val tailPoint = polarToPoint(angle, rootRadius - primaryLength - secondaryLength)

                // A solid primary part and a fading secondary part, each only when its length is positive.
                val lines =
                    arrayOf(
                        primaryLength.takeIf { it > 0 }?.let {
                            GaugeLine(
                                start = outerPoint,
                                end = innerPoint,
                                color = value.color,
                                gradient = false
                            )
                        },
                        secondaryLength.takeIf { it > 0 }?.let {
                            GaugeLine(
                                start = innerPoint,
                                end = tailPoint,
                                color = value.color,
                                gradient = true
                            )
                        }
                    )

                addAll(lines.filterNotNull())
            }
        }
    }

    /**
     * A square of side 2 * radius centred in the view: width 400, height 300 and radius 100 give
     * left 100, top 50, right 300, bottom 250.
     */
    private fun createArcBounds(width: Int, height: Int, radius: Float): RectF {
        val diameter = radius * 2
        val deltaX = (width - diameter) / 2
        val deltaY = (height - diameter) / 2
        return RectF(deltaX, deltaY, deltaX + diameter, deltaY + diameter)
    }

    /**
     * A segment gets a shadow only when the ring allows shadows and the segment asks for one; the
     * outer ring allows them and the inner ring does not.
     */
    private fun createSegments(segments: List<Segment>, useGradient: Boolean, shadow: Boolean): List<GaugeSegment> {
        if (segments.isEmpty()) return emptyList()

        return buildList(capacity = segments.size) {
            for (segment in segments) {
                // Degrees per value unit; range 10 to 30 with startAngle 135 and endAngle 405
                // gives 270 / 20 = 13.5.
                val scale = getScaleFactor()
                val value = clampToRange(segment.value, range)

                val gaugeSegment =
                    if (segment.startFromRight) {
                        val sweepAngle = clampSweep((range.max - value) * scale)
                        GaugeSegment(
                            startAngle = endAngle - sweepAngle,
                            sweepAngle = sweepAngle,
                            color = segment.color,
                            gradient = if (useGradient) Gradient.RightToLeft else Gradient.None,
                            shadow = shadow && segment.shadow
                        )
                    } else {
                        // A left-anchored segment starts at startAngle and covers range.min up to
                        // value: value 20 gives a sweep of 135 from 135. Value 10 gives a sweep of
                        // 0, which becomes Float.MIN_VALUE while roundZeroSweep is true.
                        val sweepAngle = clampSweep((value - range.min) * scale)
                        GaugeSegment(
                            startAngle = startAngle,
                            sweepAngle = sweepAngle,
                            color = segment.color,
                            gradient = if (useGradient) Gradient.LeftToRight else Gradient.None,
                            shadow = shadow && segment.shadow
                        )
                    }

                add(gaugeSegment)
            }
        }
    }

    private fun drawCircle(innerCircle: InnerCircle, canvas: Canvas, rootRadius: Float) {
        // The shared circlePaint takes its colour on each draw; its blur radius was fixed from
        // innerShadowBlur at construction.
        circlePaint.color = innerCircle.color

        canvas.drawCircle(
            /* cx = */ centerX,
            /* cy = */ centerY,
            /* radius = */ rootRadius,
            /* paint = */ circlePaint
        )
    }

    private fun drawLines(lines: List<GaugeLine>, canvas: Canvas, paint: Paint) {
        for (line in lines) {
            paint.color = line.color

            // One paint serves every line of a list, so a solid line must clear the shader left by
            // an earlier fading line, or it would be painted with that gradient.
            if (line.gradient) {
                // Fades from full colour at the start point to transparent at the end point; CLAMP
                // keeps the end colours beyond those points.
                paint.shader =
                    LinearGradient(
                        /* x0 = */ line.start.x,
                        /* y0 = */ line.start.y,
                        /* x1 = */ line.end.x,
                        /* y1 = */ line.end.y,
                        /* color0 = */ line.color,
                        /* color1 = */ ColorUtils.setAlphaComponent(line.color, 0),
                        /* tileMode = */ Shader.TileMode.CLAMP
                    )
            } else {
                paint.shader = null
            }

            canvas.drawLine(
                /* startX = */ line.start.x,
                /* startY = */ line.start.y,
                /* stopX = */ line.end.x,
                /* stopY = */ line.end.y,
                /* paint = */ paint
            )
        }
    }

    private fun drawInnerCircle(canvas: Canvas) {
        innerCircle?.also { drawCircle(it, canvas, innerCircleRadius) }
    }

    private fun drawInnerLines(canvas: Canvas) {
        // Inner arcs and lines go into one offscreen layer that is composited once at
        // innerLineAlpha, so overlapping parts do not have the alpha applied twice. outerRect
        // bounds the layer because the inner ring lies inside it.
        canvas.saveLayerAlpha(outerRect, alphaToColorInt(innerLineAlpha))
        drawArcs(innerArcs, canvas, innerRect, innerLinePaint)
        // Inner lines use linePaint with lineStrokeWidth; innerStrokeWidth only sets their solid
        // length and the inner arc width.
        drawLines(innerLines, canvas, linePaint)
        canvas.restore()
    }

    private fun drawOuterArcs(canvas: Canvas) {
        drawArcs(outerArcs, canvas, outerRect, arcPaint)
    }

    private fun drawOuterShadows(canvas: Canvas) {
        drawShadowArcs(outerArcs, canvas, outerRect, shadowPaint)
    }

    private fun drawValueLines(canvas: Canvas) {
        drawLines(valueLines, canvas, pointPaint)
    }

    private fun drawArcs(arcs: List<GaugeSegment>, canvas: Canvas, rect: RectF, paint: Paint) {
        for (arc in arcs) {
            // Outer arcs never have a gradient, so arcPaint never gets a shader, while every inner
            // arc does.
            paint.color = arc.color
            if (arc.gradient != Gradient.None) {
                applyGradient(paint, arc)
            }

            canvas.drawArc(
                /* oval = */ rect,
                /* startAngle = */ arc.startAngle,
                /* sweepAngle = */ arc.sweepAngle,
                /* useCenter = */ false,
                /* paint = */ paint
            )
        }
    }

    /**
     * Draws the blurred shadow only for arcs that request one.
     */
    private fun drawShadowArcs(arcs: List<GaugeSegment>, canvas: Canvas, rect: RectF, paint: Paint) {
        // Every shadow uses the one black shadowPaint, whatever the arc's colour.
        for (arc in arcs.filter { it.shadow }) {
            canvas.drawArc(
                /* oval = */ rect,
                /* startAngle = */ arc.startAngle,
                /* sweepAngle = */ arc.sweepAngle,
                /* useCenter = */ false,
                /* paint = */ paint
            )
        }
    }

    /**
     * Centres the label on the point at labelRadius, the outermost radius. With a null target the
     * label keeps its last position and shows the placeholder set by updateTargetLabel.
     */
    private fun positionTargetLabel() {
        val value = targetValue?.value
        (labelView as? TextView)?.also { label ->
            if (value != null) {
                val point = valueToPoint(value, labelRadius)
                label.x = point.x - label.width / 2f
                label.y = point.y - label.height / 2f
            }
        }
    }

    /**
     * Centres the marker on the point at markerRadius, the middle of the outer arc stroke; a null
     * target hides it with GONE.
     */
    private fun positionTargetMarker() {
        val value = targetValue?.value
        markerView?.also { marker ->
            if (value != null) {
                val point = valueToPoint(value, markerRadius)
                marker.x = point.x - marker.width / 2f
                marker.y = point.y - marker.height / 2f
                marker.visibility = View.VISIBLE
            } else {
                marker.visibility = View.GONE
            }
        }
    }

    /**
     * Degrees per value unit: endAngle - startAngle divided by max - min. A zero-width range gives
     * 0 instead of dividing by zero, so every value maps to startAngle and every sweep is 0.
     */
    private fun getScaleFactor(): Float {
        val distanceToCover = range.max - range.min
        val angularDistance = endAngle - startAngle
        return if (distanceToCover == 0f) 0f else angularDistance / distanceToCover
    }

    /**
     * Replaces a zero sweep with the smallest positive float when [roundZeroSweep] is set.
     */
    private fun clampSweep(value: Float): Float = if (value == 0f && roundZeroSweep) Float.MIN_VALUE else value

    /**
     * Rebuilds every cache from the current inputs, radii and angles, then requests a redraw. It
     * runs once per property assignment, so setting several properties rebuilds several times.
     */
    private fun recalculate() {
        getScaleFactor()

        outerArcs = createSegments(outerData, false, true)
        innerArcs = createSegments(innerData, true, false)
        // values go to the inner ring at innerCircleRadius, while valueLines hold the scale ticks
        // from createScaleLines.
        innerLines = createValueLines(values, innerCircleRadius, innerStrokeWidth, secondaryLineLength)
        valueLines = createScaleLines(scale)
        updateTargetLabel()
        invalidate()
    }

    /**
     * Angle in degrees, with 0 pointing right of the centre and growing clockwise on screen
     * because canvas y points down: 90 is straight below and 270 straight above.
     */
    private fun polarToPoint(angle: Float, radius: Float): Point {
        val radians = Math.toRadians(angle.toDouble())
        val cos = cos(radians).toFloat()
        val sin = sin(radians).toFloat()

        val x = centerX + radius * cos
        val y = centerY + radius * sin

        return Point(x, y)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val array =
            context.obtainStyledAttributes(
                attrs,
                AppResources.Styleable.ComponentGaugePicker,
                0,
                0
            )

        // Each attribute falls back to a resource default when absent. Adding 90 to both angles
        // makes an angle of 0 from the attributes or defaults point straight down from the centre.
        startAngle = array.getFloat(
            AppResources.Styleable.ComponentGaugePicker_startAngle,
            ResourcesCompat.getFloat(array.resources, AppResources.Dimen.gaugeStartAngle)
        ) + 90f

        endAngle = array.getFloat(
            AppResources.Styleable.ComponentGaugePicker_endAngle,
            ResourcesCompat.getFloat(array.resources, AppResources.Dimen.gaugeEndAngle)
        ) + 90f

        arcStrokeWidth = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_arcStrokeWidth,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeArcStrokeWidth)
        )

        shadowRadius = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_shadowRadius,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeShadowRadius)
        )

        shadowAlpha = array.getFloat(
            AppResources.Styleable.ComponentGaugePicker_shadowAlpha,
            ResourcesCompat.getFloat(array.resources, AppResources.Dimen.gaugeShadowAlpha)
        )

        innerStrokeWidth = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_innerStrokeWidth,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeInnerStrokeWidth)
        )

        innerShadowBlur = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_innerShadowBlur,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeInnerShadowBlur)
        )

        lineStrokeWidth = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_lineStrokeWidth,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeLineStrokeWidth)
        )

        secondaryLineLength = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_secondaryLineLength,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeSecondaryLineLength)
        )

        pointStrokeWidth = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_pointStrokeWidth,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugePointStrokeWidth)
        )

        ringGap = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_ringGap,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeRingGap)
        )

        ringPadding = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_ringPadding,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeRingPadding)
        )

        // Unlike the others, this has no resource default and is true unless the attribute says
        // otherwise.
        roundZeroSweep = array.getBoolean(
            AppResources.Styleable.ComponentGaugePicker_roundZeroSweep,
            true
        )

        defaultLabelWidth = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_labelWidth,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeLabelWidth)
        )

        labelMargin = array.getDimensionPixelSize(
            AppResources.Styleable.ComponentGaugePicker_labelMargin,
            array.resources.getDimensionPixelSize(AppResources.Dimen.gaugeLabelMargin)
        )

        // The TypedArray must be recycled after the last read.
        array.recycle()
    }

    /**
     * Radii nest from the outside in. For example, size 400, a label 60 wide, labelMargin 10,
     * ringGap 8, ringPadding 4, arcStrokeWidth 12 and innerStrokeWidth 6 give labelRadius 170 and
     * valueLineRadius 160. The same numbers give root arc radius 148, markerRadius 142,
     * innerCircleRadius 136 and innerLineRadius 133.
     */
    private fun updateGeometry(width: Int, height: Int) {
        val size = min(width, height)
        // The space kept for the label is the width of that sample text in the label's own paint,
        // or defaultLabelWidth when the label is absent or not a TextView.
        val labelWidth = (labelView as? TextView)?.paint?.measureText("15,5°")?.toInt() ?: defaultLabelWidth
        labelRadius = (size - labelWidth) / 2f
        valueLineRadius = labelRadius - labelMargin

        val rootArcRadius = valueLineRadius - ringGap - ringPadding
        // The outer arc's stroke is centred on markerRadius, so it spans from the root radius down
        // to innerCircleRadius. In the example that is 136 to 148, leaving ringPadding between the
        // tick ends at 152 and the arc.
        markerRadius = rootArcRadius - arcStrokeWidth / 2f
        innerCircleRadius = markerRadius - arcStrokeWidth / 2f
        // The inner arc's stroke is centred here, so its outer edge ends exactly at
        // innerCircleRadius: 130 to 136 in the example.
        innerLineRadius = innerCircleRadius - innerStrokeWidth / 2f
        outerRect.set(createArcBounds(width, height, markerRadius))
        innerRect.set(createArcBounds(width, height, innerLineRadius))

        // The centre is stored after the rects, which do not use it; every point and the sweep
        // gradient do.
        centerX = width / 2f
        centerY = height / 2f
    }

    /**
     * Defaults to 10 to 30; equality and hash use both bounds, so ranges compare by value.
     */
    class Range(
        val min: Float = 10f,
        val max: Float = 30f
    ) {
        override fun toString(): String {
            return "Range(min=$min, max=$max)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Range) return false

            if (min != other.min) return false
            if (max != other.max) return false

            return true
        }

        override fun hashCode(): Int {
            var result = min.hashCode()
            result = 31 * result + max.hashCode()
            return result
        }
    }

    /**
     * value is where the arc ends, or where it begins when startFromRight is set; shadow matters
     * only on the outer ring.
     */
    class Segment(
        val value: Float,
        @ColorInt val color: Int,
        val startFromRight: Boolean = false,
        val shadow: Boolean = false
    ) {
        override fun toString(): String {
            return "Segment(value=$value, color=$color, startFromRight=$startFromRight, shadow=$shadow)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Segment) return false

            if (value != other.value) return false
            if (color != other.color) return false
            if (startFromRight != other.startFromRight) return false
            if (shadow != other.shadow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + color
            result = 31 * result + (if (startFromRight) 1 else 0)
            result = 31 * result + (if (shadow) 1 else 0)

            return result
        }
    }

    /**
     * A radial mark at value in color.
     */
    class Line(
        val value: Float,
        @ColorInt val color: Int,
        val startFromRight: Boolean = false
    ) {
        override fun toString(): String {
            return "Line(value=$value, color=$color, startFromRight=$startFromRight)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Line) return false

            if (value != other.value) return false
            if (color != other.color) return false

            if (startFromRight != other.startFromRight) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + color
            result = 31 * result + (if (startFromRight) 1 else 0)
            return result
        }
    }

    /**
     * resolution is the tick step, and value splits the ticks between colorPrimary and
     * colorSecondary. value must come with colorSecondary or createScaleLines throws, and
     * inclusive decides the tick equal to value.
     */
    class Scale(
        val resolution: Float,
        @ColorInt val colorPrimary: Int,
        val value: Float? = null,
        @ColorInt val colorSecondary: Int? = null,
        val inclusive: Boolean = true
    ) {
        override fun toString(): String {
            return "Scale(" +
                "resolution=$resolution, " +
                "colorPrimary=$colorPrimary, " +
                "value=$value, " +
                "colorSecondary=$colorSecondary, " +
                "inclusive=$inclusive)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Scale) return false

            if (resolution != other.resolution) return false
            if (colorPrimary != other.colorPrimary) return false
            if (value != other.value) return false
            if (colorSecondary != other.colorSecondary) return false
            if (inclusive != other.inclusive) return false

            return true
        }

        override fun hashCode(): Int {
            var result = resolution.hashCode()
            result = 31 * result + colorPrimary
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + (colorSecondary?.hashCode() ?: 0)
            result = 31 * result + (if (inclusive) 1 else 0)
            return result
        }
    }

    /**
     * Colour of the blurred disc drawn at innerCircleRadius.
     */
    class InnerCircle(@ColorInt val color: Int) {
        override fun toString(): String {
            return "InnerCircle(color=$color)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InnerCircle) return false

            if (color != other.color) return false

            return true
        }

        override fun hashCode(): Int {
            return color
        }
    }

    /**
     * Target in range units; not clamped before the marker and label are placed.
     */
    class TargetValue(val value: Float) {
        override fun toString(): String {
            return "TargetValue(value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TargetValue) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    /**
     * A ready-to-draw line in view coordinates; gradient true fades it from its colour at start to
     * transparent at end.
     */
    private class GaugeLine(
        val start: Point,
        val end: Point,
        @ColorInt val color: Int,
        val gradient: Boolean
    ) {
        override fun toString(): String {
            return "GaugeLine(start=$start, end=$end, color=$color, gradient=$gradient)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GaugeLine) return false

            if (start != other.start) return false
            if (end != other.end) return false
            if (color != other.color) return false
            if (gradient != other.gradient) return false

            return true
        }

        override fun hashCode(): Int {
            var result = start.hashCode()
            result = 31 * result + end.hashCode()
            result = 31 * result + color
            result = 31 * result + (if (gradient) 1 else 0)
            return result
        }
    }

    /**
     * A point in view pixels; as a data class it lets GaugeLine equality compare coordinates.
     */
    private data class Point(val x: Float, val y: Float)

    /**
     * An arc in canvas degrees as passed to drawArc, with its gradient and shadow already resolved
     * for its ring.
     */
    private class GaugeSegment(
        val startAngle: Float,
        val sweepAngle: Float,
        @ColorInt val color: Int,
        val gradient: Gradient,
        val shadow: Boolean
    ) {
        override fun toString(): String {
            return "GaugeSegment(" +
                "startAngle=$startAngle, " +
                "sweepAngle=$sweepAngle, " +
                "color=$color, " +
                "gradient=$gradient, " +
                "shadow=$shadow)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GaugeSegment) return false

            if (startAngle != other.startAngle) return false
            if (sweepAngle != other.sweepAngle) return false
            if (color != other.color) return false
            if (gradient != other.gradient) return false
            if (shadow != other.shadow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = startAngle.hashCode()
            result = 31 * result + sweepAngle.hashCode()
            result = 31 * result + color
            result = 31 * result + gradient.hashCode()
            result = 31 * result + (if (shadow) 1 else 0)
            return result
        }
    }

    /**
     * Which end of an arc is transparent; None leaves the paint's shader untouched.
     */
    private enum class Gradient {
        LeftToRight,
        RightToLeft,
        None;
    }

    companion object
}
