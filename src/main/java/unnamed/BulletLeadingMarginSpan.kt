/*
 * Draws a bullet at the leading edge of the first line of a span's text on an Android Canvas,
 * turning a Compose DrawStyle into Paint fill or stroke settings. drawLeadingMargin configures the
 * Paint it is given and hands the packed sizes, direction, canvas and position to BulletDrawTask.
 * It then restores the Paint's alpha and style, so text drawn later with the same Paint is
 * unaffected. The margin fields are fixed once at construction from indent, padding and width.
 */
package unnamed
import androidx.compose.ui.graphics.drawscope.DrawStyle

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Leading margin span that draws a bullet of [shape] in the given [style] at the start of the span.
 */
internal class BulletLeadingMarginSpan(
    val shape: ShapeProvider,
    @Px private val indent: Float,
    @Px private val bulletSize: Float,
    @Px padding: Float,
    private val alpha: Float,
    private val style: DrawStyle,
    val density: DensityConverter,
    @Px width: Float,
): LeadingMarginSpan {

    /**
     * Rounded once at construction; for example, indent 8.4 plus padding 3.3 gives 11.7, stored as
     * 12.
     */
    private val startMargin: Int = (indent + padding).roundToInt()
    private val marginWidth: Int = width.roundToInt() - startMargin

    override fun drawLeadingMargin(c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if (c == null) return
        // Vertical centre of the line box, kept as a float so odd heights aren't truncated; top 10
        // and bottom 31 give 20.5.
        val y = (top + bottom) / 2f
        // Shifts x left by the start margin and clamps it at zero; for example, x 5 with
        // startMargin 12 draws at 0.
        val adjustedX = (x - startMargin).let {
            if (it < 0) 0 else it
        }
        // Draws only on the line where this span begins, so a span covering several lines gets one
        // bullet; the cast throws if text is not Spanned.
        if ((text as Spanned).getSpanStart(this) == start && p!= null) {
            // Saved so the Paint's original style can be put back after the bullet is drawn.
            val style0 = p.style

            if (style == FillStyle) {
                p.style = Paint.Style.FILL
            } else {
                // A style that is neither FillStyle nor DefaultStroke is reported and nothing is
                // drawn; the Paint has not been changed at this point.
                if (style !is DefaultStroke) {
                    ErrorReporter.unsupported()
                    return
                } else {
                    p.style = Paint.Style.STROKE
                    p.strokeWidth = style.width
                    p.strokeMiter = style.miter

                    // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other value falls
                    // back to BUTT.
                    p.strokeCap = when(style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }

                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other value falls
                    // back to MITER.
                    p.strokeJoin = when(style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }

                    // A null path effect clears any effect already set on the Paint.
                    p.pathEffect = style.pathEffect?.effect
                }
            }

            // indent and bulletSize packed as two floats into one long
            val drawSize =
                (indent.toRawBits().toLong() shl 32) or
                        (bulletSize.toRawBits().toLong() and 0xFFFFFFFFL)

            // The task gets the clamped x and the centred y, and runs within this call, before the
            // Paint is restored.
            val task = BulletDrawTask(this, drawSize, dir, c, p, adjustedX, y)
            var resetAlpha: Number? = null
            // A NaN alpha keeps the Paint's own alpha; otherwise, for example, 0.5 becomes
            // round(127.5) = 128 on the 0–255 scale, and the old value is kept for restoring.
            if (!alpha.isNaN()) {
                resetAlpha = p.alpha
                p.alpha = kotlin.math.round(255 * alpha).toInt()
            }

            task.invoke()

            // Restores alpha only when it was overridden; for a NaN alpha, resetAlpha stays null.
            resetAlpha?.let { p.alpha = it.toInt() }

            p.style = style0
        }
    }

    /**
     * A non-negative marginWidth reserves no margin, and a negative one reserves its size; for
     * example, width 10 with startMargin 12 gives -2, so 2 px.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        if (marginWidth >= 0) {
            return 0
        } else {
            return kotlin.math.abs(marginWidth)
        }
    }

}
