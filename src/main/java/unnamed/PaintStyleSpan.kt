/*
 * Text span that applies a BulletStyle to the paint that draws its characters. DefaultStroke gives
 * filled glyphs, while a Stroke style switches to outlined drawing with its width, miter, join,
 * cap and path effect.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(val style: BulletStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        // A null paint leaves nothing to update.
        tp ?: return
        val style = style
        when {
            style == BulletStyle.DefaultStroke -> tp.setStyle(Paint.Style.FILL)
            style is BulletStyle.Stroke -> {
                tp.setStyle(Paint.Style.STROKE)
                tp.strokeWidth = style.width
                tp.strokeMiter = style.miter

                // Codes 0, 1 and 2 pick the three Paint values, and any other number falls back;
                // for example, join 5 gives MITER and cap 7 gives BUTT.
                tp.strokeJoin = when (style.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                tp.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // A null pathEffect clears any path effect left on the paint.
                tp.pathEffect = style.pathEffect?.effect
            }
            else -> ErrorReporter.noWhenBranchMatched()
        }
    }
}
