/*
 * Lays out schedule axis children in one row. onMeasure sizes the group to the children's summed
 * widths and tallest height, plus padding. onLayout then spreads them across the padded width: the
 * first visible child is pinned to the left padding edge, the last to the right padding edge, and
 * any others are centered on evenly spaced points between those edges. Both passes skip GONE
 * children, and onLayout relies on the sizes set by onMeasure.
 */
package com.zenbetor.vicare.view.schedule.overview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

class WeeklyScheduleAxisLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val pl = paddingLeft
        val pt = paddingTop
        val pr = width - paddingRight

        // Only non-GONE children take part, so the index used for spacing counts visible children,
        // not all children.
        val visibleViews = (0 until childCount).map { getChildAt(it) }.filterNotNull().filter { it.visibility != View.GONE }
        val numVisibleViews = visibleViews.size

        if (numVisibleViews == 0) return

        val firstChild = visibleViews.first()
        // Every child is top-aligned at the top padding; no vertical centering is done.
        firstChild.layout(pl, pt, pl + firstChild.measuredWidth, pt + firstChild.measuredHeight)

        if (numVisibleViews > 1) {
            val lastChild = visibleViews.last()
            lastChild.layout(
                pr - lastChild.measuredWidth, pt,
                pr, pt + lastChild.measuredHeight
            )
        }

        if (numVisibleViews > 2) {
            // The padded width is split into one fewer gap than there are visible children; e.g.
            // pl 0, pr 300 and four children give 100, so the two middle children center on x 100
            // and x 200.
            val increment = (pr - pl) / (visibleViews.size - 1)
            for (i in 1..numVisibleViews - 2) {
                val child = visibleViews[i]
                val halfChildWidth = child.measuredWidth / 2
                val dl = pl + (i * increment)
                child.layout(
                    dl - halfChildWidth, pt,
                    dl + halfChildWidth, pt + child.measuredHeight
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)

        val numChildren = childCount
        var measuredChildWidth = 0
        var measuredChildHeight = 0

        for (i in 0 until numChildren) {
            val child = getChildAt(i)?.takeIf { it.visibility != View.GONE } ?: continue

            val lp = child.layoutParams

            val childWidthMeasureSpec = when (lp.width) {
                ViewGroup.LayoutParams.MATCH_PARENT -> {
                    // A MATCH_PARENT child may grow up to the full spec size, with padding not
                    // subtracted, rather than being forced to that size exactly.
                    View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.AT_MOST)
                }
                else -> {
                    ViewGroup.getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width)
                }
            }
            val childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height)
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)

            // Widths add up because children sit side by side, while the height keeps only the
            // tallest child.
            measuredChildWidth += child.measuredWidth
            measuredChildHeight = max(measuredChildHeight, child.measuredHeight)
        }

        var measuredWidth = measuredChildWidth + paddingLeft + paddingRight
        var measuredHeight = measuredChildHeight + paddingTop + paddingBottom

        // check against minimum height and width
        measuredHeight = max(measuredHeight, suggestedMinimumHeight)
        measuredWidth = max(measuredWidth, suggestedMinimumWidth)

        setMeasuredDimension(
            View.resolveSizeAndState(measuredWidth, widthMeasureSpec, 0),
            View.resolveSizeAndState(measuredHeight, heightMeasureSpec, 0)
        )
    }
}
