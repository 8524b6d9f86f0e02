/*
 * Implements DrawScope by sending each line, shape, path, arc, circle and image call to
 * drawParams.canvas, using two AndroidPaint objects, one for fill and one for stroke, that are
 * created on first use and then reused. paintFor picks the paint for a style and copies stroke
 * attributes onto it. configurePaint then adds a solid color, alpha and blend mode, while
 * resolvePaint does the same for a brush or for an image. Because the paints are shared, each draw
 * path resets attributes that an earlier call may have left behind, such as shader, color filter,
 * cap or path effect. Each setter runs only when the value actually changes. DrawContext reads and
 * writes the same drawParams, so the canvas, size, density and direction set through it are what
 * the draw methods and getters use.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.LayoutDirection
import java.lang.Float.intBitsToFloat
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter as ColorFilter2
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasPaintingDrawScope : DrawScope {
    /**
     * Created by paintFor the first time DefaultStroke is drawn, then reused for every later
     * fill-style draw; its style is set to 0 only once, at creation.
     */
    var fillPaint: AndroidPaint? = null
    /**
     * Shared by paintFor for Stroke styles and by both line methods, so width, cap, join, miter
     * and path effect carry over between calls unless the caller sets them again.
     */
    var strokePaint: AndroidPaint? = null
    /**
     * Every draw method reads drawParams.canvas when it runs, so assigning a canvas through
     * drawContext redirects all later draws; the initial canvas is UnsupportedPathBuilder.INSTANCE
     * and the initial size is 0L.
     */
    val drawParams = DrawParams(DrawTransform.defaultDensity, LayoutDirection.Ltr, UnsupportedPathBuilder.INSTANCE, 0L)
    private val drawContext = DrawContext()

    /**
     * Gets the paint for style from scope and gives it a solid color; when alpha is not 1, the
     * color's own alpha is multiplied by it, so a color with alpha 0.8 drawn at 0.5 ends with
     * alpha 0.4. Shader and color filter are cleared because a brush or image draw may have set
     * them on the same shared paint.
     */
    fun configurePaint(scope: CanvasPaintingDrawScope, color: Long, style: BulletStyle, alpha: Float, blendMode: Int): AndroidPaint {
        // If paintFor returns null for an unrecognised style, the !! throws a
        // NullPointerException.
        val paint = scope.paintFor(style)!!
        var targetColor = color
        if (alpha != 1.0F) {
            targetColor = ColorValue.withAlpha(ColorValue.alphaOf(color) * alpha, targetColor)
        }
        // Each setter in this method runs only when the value differs, so repeated draws with the
        // same settings leave the paint untouched.
        if (!ColorValue.sameColor(paint.getColor(), targetColor)) {
            paint.setColor(targetColor)
        }
        if (paint.shader != null) {
            paint.setShader(null)
        }
        if (paint.colorFilter != null) {
            paint.setColorFilter(null)
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }
        if (!paint.paint.isFilterBitmap) {
            paint.setFilterQuality(1)
        }
        return paint
    }

    /**
     * Lets the brush set the color or shader on the stroke paint, then forces every other stroke
     * attribute to fixed values: blend mode 3, miter 4, cap 0, join 0 and no path effect. This
     * overwrites whatever a Stroke style left on the shared paint.
     */
    override fun drawStrokedLine(brush: SolidColor, start: Long, end: Long, strokeWidth: Float, alpha: Float) {
        val canvas = drawParams.canvas
        var stroke = strokePaint
        if (stroke == null) {
            stroke = AndroidPaint()
            stroke.setStyle(1)
            strokePaint = stroke
        }
        val paint = stroke.paint
        brush.applyTo(alpha, drawSize(), stroke)
        if (stroke.colorFilter != null) {
            stroke.setColorFilter(null)
        }
        if (stroke.blendMode != 3) {
            stroke.setBlendMode(3)
        }
        if (paint.strokeWidth != strokeWidth) {
            stroke.setStrokeWidth(strokeWidth)
        }
        if (paint.strokeMiter != 4.0F) {
            stroke.setStrokeMiter(4.0F)
        }
        if (stroke.getStrokeCap() != 0) {
            stroke.setStrokeCap(0)
        }
        if (stroke.getStrokeJoin() != 0) {
            stroke.setStrokeJoin(0)
        }
        if (stroke.pathEffect != null) {
            stroke.setPathEffect(null)
        }
        if (!paint.isFilterBitmap) {
            stroke.setFilterQuality(1)
        }
        canvas.drawLine(start, end, stroke)
    }

    override fun drawRoundRect(brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: BulletStyle, colorFilter: ColorFilter2?, blendMode: Int) {
        val canvas = drawParams.canvas
        // Packed pairs: x in the high 32 bits, y in the low 32 bits
        val left = intBitsToFloat((topLeft shr 32).toInt())
        val top = intBitsToFloat((topLeft and 0xffffffffL).toInt())
        // Right and bottom are the left and top plus the packed width and height: topLeft (10, 20)
        // with size (30, 40) gives left 10, top 20, right 40 and bottom 60.
        val right = intBitsToFloat((size shr 32).toInt()) + left
        val bottom = intBitsToFloat((size and 0xffffffffL).toInt()) + top
        // The corner radius uses the same packing, with the x radius in the high bits and the y
        // radius in the low bits.
        val radiusX = intBitsToFloat((cornerRadius shr 32).toInt())
        val radiusY = intBitsToFloat((cornerRadius and 0xffffffffL).toInt())
        // Brush draws resolve their paint with filter quality 1, so the caller cannot choose the
        // filtering.
        canvas.cubicTo(left, top, right, bottom, radiusX, radiusY, resolvePaint(brush, style, alpha, colorFilter, blendMode, 1))
    }

    override fun getDrawContext(): DrawContext {
        return drawContext
    }

    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Stroke) {
        val canvas = drawParams.canvas
        val left = intBitsToFloat((topLeft shr 32).toInt())
        val top = intBitsToFloat((topLeft and 0xffffffffL).toInt())
        val right = intBitsToFloat((size shr 32).toInt()) + left
        val bottom = intBitsToFloat((size and 0xffffffffL).toInt()) + top
        // Arcs use a solid color at alpha 1 with blend mode 3; the caller can change neither.
        canvas.arcTo(left, top, right, bottom, startAngle, sweepAngle, configurePaint(this, color, style, 1.0F, 3))
    }

    override fun drawImage(image: Measurable, topLeft: Long, alpha: Float, style: BulletStyle, colorFilter: ColorFilter2?, blendMode: Int) {
        // Image draws pass a null brush, so resolvePaint clears any shader, uses the default color
        // and applies alpha directly to the paint.
        drawParams.canvas.drawBrushRect(image, topLeft, resolvePaint(null, style, alpha, colorFilter, blendMode, 1))
    }

    /**
     * Unlike drawStrokedLine, this method takes cap and path effect from the caller and uses a
     * solid color, clearing any shader a brush left on the shared stroke paint.
     */
    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: DashEffectHolder?) {
        val canvas = drawParams.canvas
        var stroke = strokePaint
        if (stroke == null) {
            stroke = AndroidPaint()
            stroke.setStyle(1)
            strokePaint = stroke
        }
        val paint = stroke.paint
        if (!ColorValue.sameColor(stroke.getColor(), color)) {
            stroke.setColor(color)
        }
        if (stroke.shader != null) {
            stroke.setShader(null)
        }
        if (stroke.colorFilter != null) {
            stroke.setColorFilter(null)
        }
        if (stroke.blendMode != 3) {
            stroke.setBlendMode(3)
        }
        if (paint.strokeWidth != strokeWidth) {
            stroke.setStrokeWidth(strokeWidth)
        }
        if (paint.strokeMiter != 4.0F) {
            stroke.setStrokeMiter(4.0F)
        }
        if (stroke.getStrokeCap() != cap) {
            stroke.setStrokeCap(cap)
        }
        if (stroke.getStrokeJoin() != 0) {
            stroke.setStrokeJoin(0)
        }
        // A null pathEffect is also written to the paint, which removes a path effect set by an
        // earlier Stroke style.
        if (stroke.pathEffect != pathEffect) {
            stroke.setPathEffect(pathEffect)
        }
        if (!paint.isFilterBitmap) {
            stroke.setFilterQuality(1)
        }
        canvas.drawLine(start, end, stroke)
    }

    override fun drawPath(path: Path, color: Long, style: BulletStyle) {
        drawParams.canvas.drawPath(path, configurePaint(this, color, style, 1.0F, 3))
    }

    override fun drawRect(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: BulletStyle, colorFilter: ColorFilter2?, blendMode: Int) {
        val canvas = drawParams.canvas
        val left = intBitsToFloat((topLeft shr 32).toInt())
        val top = intBitsToFloat((topLeft and 0xffffffffL).toInt())
        val right = intBitsToFloat((size shr 32).toInt()) + left
        val bottom = intBitsToFloat((0xffffffffL and size).toInt()) + top
        canvas.drawOval(left, top, right, bottom, resolvePaint(brush, style, alpha, colorFilter, blendMode, 1))
    }

    /**
     * Solid-color version of the brush method above: the paint comes from configurePaint, so alpha
     * and blendMode come from the caller instead of fixed values.
     */
    override fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: BulletStyle, blendMode: Int) {
        val canvas = drawParams.canvas
        val left = intBitsToFloat((topLeft shr 32).toInt())
        val top = intBitsToFloat((topLeft and 0xffffffffL).toInt())
        val right = intBitsToFloat((size shr 32).toInt()) + left
        val bottom = intBitsToFloat((0xffffffffL and size).toInt()) + top
        canvas.drawOval(left, top, right, bottom, configurePaint(this, color, style, alpha, blendMode))
    }

    override fun drawImageRect(image: Measurable, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: BulletStyle, colorFilter: ColorFilter2?, blendMode: Int, filterQuality: Int) {
        // Unlike drawImage, this method passes filterQuality through, so the paint's bitmap
        // filtering follows the caller.
        drawParams.canvas.drawRoundRect(image, srcOffset, srcSize, dstOffset, dstSize, resolvePaint(null, style, alpha, colorFilter, blendMode, filterQuality))
    }

    /**
     * Gets the style's paint, then either lets the brush apply itself with alpha and drawSize(),
     * or, for a null brush, clears the shader, sets ColorValue.defaultColor and writes alpha to
     * the paint. After that, color filter, blend mode and filter quality are brought in line with
     * the arguments.
     */
    fun resolvePaint(brush: Brush?, style: BulletStyle, alpha: Float, colorFilter: ColorFilter2?, blendMode: Int, filterQuality: Int): AndroidPaint {
        val paint = paintFor(style)!!
        if (brush != null) {
            brush.applyTo(alpha, drawSize(), paint)
        } else {
            if (paint.shader != null) {
                paint.setShader(null)
            }
            val currentColor = paint.getColor()
            val targetColor = ColorValue.defaultColor
            if (!ColorValue.sameColor(currentColor, targetColor)) {
                paint.setColor(targetColor)
            }
            if (paint.getAlpha() != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.colorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }
        // The paint stores filtering only as a flag, read back here as 1 or 0. A filterQuality of
        // 0 on a filtering paint, or 1 on a non-filtering one, calls the setter; any other value
        // calls it every time.
        if ((if (paint.paint.isFilterBitmap) 1 else 0) != filterQuality) {
            paint.setFilterQuality(filterQuality)
        }
        return paint
    }

    /**
     * For DefaultStroke, returns the fill paint, creating it if needed, and touches no stroke
     * attributes. For a Stroke, returns the stroke paint with its width, cap, miter, join and path
     * effect set from the Stroke. Any other style is reported through ErrorReporter.unreachable()
     * and yields null.
     */
    fun paintFor(style: BulletStyle?): AndroidPaint? {
        val paint: AndroidPaint
        val strokeWidth: Float
        // This check comes first, so a style equal to DefaultStroke always gets the fill paint.
        if (style == DefaultStroke) {
            var fill = fillPaint
            if (fill == null) {
                fill = AndroidPaint()
                fill.setStyle(0)
                fillPaint = fill
                paint = fill
            } else {
                paint = fill
            }
        } else if (style is Stroke) {
            var stroke = strokePaint
            if (stroke == null) {
                stroke = AndroidPaint()
                stroke.setStyle(1)
                strokePaint = stroke
                paint = stroke
            } else {
                paint = stroke
            }
            val androidPaint = paint.paint
            strokeWidth = androidPaint.strokeWidth
            val pathEffect = style.pathEffect
            val width = style.width
            if (strokeWidth != width) {
                paint.setStrokeWidth(width)
            }
            val currentCap = paint.getStrokeCap()
            val cap = style.cap
            if (currentCap != cap) {
                paint.setStrokeCap(cap)
            }
            val strokeMiter = androidPaint.strokeMiter
            val miter = style.miter
            if (strokeMiter != miter) {
                paint.setStrokeMiter(miter)
            }
            val currentJoin = paint.getStrokeJoin()
            val join = style.join
            if (currentJoin != join) {
                paint.setStrokeJoin(join)
            }
            if (paint.pathEffect != pathEffect) {
                paint.setPathEffect(pathEffect)
            }
        } else {
            ErrorReporter.unreachable()
            return null
        }
        return paint
    }


    /**
     * These getters read drawParams on every access, so a density or direction set through
     * drawContext takes effect immediately.
     */
    override val density: Float get() = drawParams.density.density


    override val fontScale: Float get() = drawParams.density.fontScale


    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection


    override fun drawPath(path: Path, brush: Brush?, alpha: Float, style: BulletStyle, colorFilter: ColorFilter2?, blendMode: Int) {
        drawParams.canvas.drawPath(path, resolvePaint(brush, style, alpha, colorFilter, blendMode, 1))
    }

    override fun drawCircle(color: Long, radius: Float, center: Long, style: BulletStyle) {
        // Circles use a solid color at alpha 1 with blend mode 3.
        drawParams.canvas.drawCircle(radius, center, configurePaint(this, color, style, 1.0F, 3))
    }

    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: BulletStyle) {
        val canvas = drawParams.canvas
        val left = intBitsToFloat((topLeft shr 32).toInt())
        val top = intBitsToFloat((topLeft and 0xffffffffL).toInt())
        val right = intBitsToFloat((size shr 32).toInt()) + left
        val bottom = intBitsToFloat((size and 0xffffffffL).toInt()) + top
        val radiusX = intBitsToFloat((cornerRadius shr 32).toInt())
        val radiusY = intBitsToFloat((cornerRadius and 0xffffffffL).toInt())
        canvas.cubicTo(left, top, right, bottom, radiusX, radiusY, configurePaint(this, color, style, 1.0F, 3))
    }


    /**
     * Keeps no canvas, size, density or direction of its own: each of these properties reads and
     * writes the enclosing drawParams, so this class and the draw methods always share one state.
     * graphicsLayer is the only value stored here.
     */
    inner class DrawContext {
        val callback = TaggedHolder(this, 1)
        var graphicsLayer: GraphicsLayer? = null

        var canvas: DrawingCanvas
            get() = drawParams.canvas
            set(value) {
                drawParams.canvas = value
            }

        var size: Long
            get() = drawParams.size
            set(value) {
              drawParams.size = value
            }

        var density: DensityConverter
            get() = drawParams.density
            set(value) {
                drawParams.density = value
            }

        var layoutDirection: LayoutDirection
            get() = drawParams.layoutDirection
            set(value) {
                drawParams.layoutDirection = value
            }
    }

    /**
     * Mutable holder for the state every draw uses; equality compares all four fields, with size
     * compared through SizeValue.sizesEqual instead of ==.
     */
    class DrawParams(var density: DensityConverter, var layoutDirection: LayoutDirection, var canvas: DrawingCanvas, var size: Long) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is DrawParams) {
                    val params = other
                    if (density == params.density && layoutDirection == params.layoutDirection && canvas == params.canvas && SizeValue.sizesEqual(
                            size,
                            params.size
                        )
                    ) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Combines the field hashes with the multiplier 31 in the order density,
            // layoutDirection, canvas, size.
            val densityHash = density.hashCode() * 31
            val directionHash = (layoutDirection.hashCode() + densityHash) * 31
            val canvasHash = (canvas.hashCode() + directionHash) * 31
            return size.hashCode() + canvasHash
        }

        override fun toString(): String {
            return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + SizeValue.describe(
                size
            ) + ")"
        }
    }
}
