/*
 * Draws a row of small vertical dashes across the view's padded width, with one dash at each end.
 * `dashCount` sets how many dashes are spread between the ends, and changing it redraws the view.
 * Dash size comes from dimension resources, and the colour comes from the theme's
 * `colorOnPrimarySurface` attribute. A count below two draws nothing and logs a shared exception
 * instead.
 */
package com.zenbetor.vicare.view.rangedblocks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R

import unnamed.TaggedLogger

class HorizontalDashesScale @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint()
    var dashCount: Int = 2
        set(value) {
            field = value
            // Redraws right away, so a new count shows without any other trigger.
            invalidate()
        }
    private val dashHeight: Float = resources.getDimension(R.dimen.ranged_blocks_dash_height_large)
    private val dashWidth: Float = resources.getDimension(R.dimen.ranged_blocks_dash_width)

    init {
        val typValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorOnPrimarySurface, typValue, true)
        paint.color = typValue.data
    }

    override fun onDraw(canvas: Canvas) {
        val dashes = dashCount
        if (dashes >= 2) {
            val availableWidth = canvas.width - paddingLeft - paddingRight
            // Integer division truncates the spacing. For example, 250 px of content width and 3
            // dashes give a spacing of 125.
            val dashPadding: Int = availableWidth / (dashes - 1)
            var position = paddingLeft.toFloat()
            canvas.drawRect(position, 0f, position + dashWidth, dashHeight, paint)
            // Shifts back by half a dash width so the inner dashes are centred on multiples of the
            // spacing rather than starting on them.
            position += dashPadding - dashWidth / 2
            repeat(dashes) {
                canvas.drawRect(position, 0f, position + dashWidth, dashHeight, paint)
                position += dashPadding
            }
            // The last dash is pinned so its right edge sits on the right padding, whatever the
            // spacing rounding left behind.
            position = (canvas.width - paddingRight - dashWidth)
            canvas.drawRect(position, 0f, position + dashWidth, dashHeight, paint)
        } else {
            // Runs on every draw pass while the count is too low, so the same exception object is
            // logged again each time.
            logger.logException(lessDashesError)
        }
    }

    /**
     * Takes both spec sizes as given, whatever the measure mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    private companion object {
        val logger: TaggedLogger = TaggedLogger("HorizontalDashesScale")
        val lessDashesError = LoggingException("Drawing less dashes than minimum. The minimal supported amount is: 2")
    }
}
