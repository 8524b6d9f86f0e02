/*
 * Reserves an empty slot in a text layout that draws nothing, while copying the paint's font
 * metrics into the line metrics. getSize must run first, because it sets laidOut and captures the
 * metrics that getFontMetrics, getAscent and getHeight read; those accessors throw until then.
 * Within getSize, the line ascent is capped by the span's own ascent, and top and bottom are
 * widened to cover ascent and descent.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil

/**
 * [ReplacementSpan] that draws nothing; its sizes are only available after [getSize] has run,
 * which also adjusts the line metrics to the paint's font metrics.
 */
internal class PlaceholderSpan : ReplacementSpan() {
    private var fontMetrics: Paint.FontMetricsInt? = null
    private var height = 0
    private var ascent = 0

    var laidOut = false

    /**
     * Throws until getSize has stored the paint's metrics.
     */
    fun getFontMetrics(): Paint.FontMetricsInt {
        return fontMetrics ?: throw UninitializedPropertyAccessException(
            "lateinit property fontMetrics has not been initialized"
        )
    }

    fun getAscent(): Int {
        if (!laidOut) {
            Failures.throwIllegalState("PlaceholderSpan is not laid out yet.")
        }
        return ascent
    }

    fun getHeight(): Int {
        if (!laidOut) {
            Failures.throwIllegalState("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        // Set before the getAscent and getHeight calls further down, which would otherwise throw.
        laidOut = true
        val textSize = paint.textSize
        fontMetrics = paint.fontMetricsInt

        // Rejects metrics whose descent does not lie below the ascent; for example, ascent -20 and
        // descent 5 pass, but ascent -10 and descent -10 throw.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Failures.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.")
        }

        // The placeholder itself takes up no space.
        height = ceil(0.0f).toInt()
        ascent = ceil(0.0f).toInt()

        if (fmi != null) {
            fmi.ascent = getFontMetrics().ascent
            fmi.descent = getFontMetrics().descent
            fmi.leading = getFontMetrics().leading

            // With the span's ascent at 0, the cap is 0, so a normal negative font ascent such as
            // -20 is kept, because -20 > 0 is false.
            if (fmi.ascent > -getAscent()) {
                fmi.ascent = -getAscent()
            }

            // Keeps top at or above the ascent and bottom at or below the descent; for example,
            // top -24 with ascent -20 stays -24.
            fmi.top = kotlin.math.min(getFontMetrics().top, fmi.ascent)
            fmi.bottom = kotlin.math.max(getFontMetrics().bottom, fmi.descent)
        }

        return getHeight()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }
}
