/*
 * Draws a 24-column time axis as 25 dashes from the left edge to the right edge. Every sixth
 * column, including both ends, gets a tall dash in the theme colour. The other columns get shorter
 * dashes in a fixed colour, aligned to the same baseline. The view's measured height is the tall
 * dash height.
 */
package com.zenbetor.vicare.view.rangedblocks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.zenbetor.vicare.R

class TimeAxisWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint()
    private val majorDashColor: Int
    private val minorDashColor: Int

    private val largeDashHeight: Float = resources.getDimension(R.dimen.ranged_blocks_dash_height_large)
    private val smallDashHeight: Float = resources.getDimension(R.dimen.ranged_blocks_dash_height_normal)
    private val dashWidth: Float = resources.getDimension(R.dimen.ranged_blocks_dash_width)

    init {
        val typValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorOnPrimarySurface, typValue, true)
        majorDashColor = typValue.data
        minorDashColor = resources.getColor(R.color.base_50, context.theme)
    }

    override fun onDraw(canvas: Canvas) {
        val columns = 24f
        // Subtracting one dash width makes the last dash, at column 24, end exactly on the right
        // edge.
        val availableWidth = canvas.width - dashWidth
        // For example, a 250 px canvas with a 10 px dash gives a spacing of 240 / 24 = 10.
        val dashPadding: Float = availableWidth / columns
        var position = 0f
        var column = 0.0f
        // Columns 0 through 24 inclusive are drawn, which is 25 dashes. Small whole numbers stay
        // exact in a float, so this comparison and the remainder below hit their exact values.
        while (column <= columns) {
            // Columns 0, 6, 12, 18 and 24 give a remainder of zero and become tall dashes.
            when (column % 6) {
                0.0f -> {
                    paint.color = majorDashColor
                    canvas.drawRect(position, 0f, position + dashWidth, largeDashHeight, paint)
                }
                else -> {
                    paint.color = minorDashColor
                    // Short dashes start lower so their bottoms line up with the bottoms of the
                    // tall dashes.
                    canvas.drawRect(
                        position, largeDashHeight - smallDashHeight,
                        position + dashWidth, largeDashHeight, paint
                    )
                }
            }
            position += dashPadding
            column++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height ignores the spec entirely and is always the tall dash height, truncated to
        // whole pixels.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec), largeDashHeight.toInt()
        )
    }
}
