/*
 * Draws fading overlays at the left and right edges of a scrollable chart and resizes and fades
 * them from the chart viewport's state. It inflates a layout holding an image view and a solid
 * view for each side. As a ChartViewport listener, each onViewportChanged call sizes the solid
 * views from the viewport layout's position and padding. It sets each side's opacity from how much
 * of the viewport's extra width lies on that side.
 */
package com.zenbetor.vicare.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenbetor.vicare.R
import unnamed.ChartViewport
import unnamed.ViewChartScrollingFadingEdgeBinding

class ChartScrollFadingEdges @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context, attrs, defStyle
),
    ChartViewport.ChartEventListener {

    /**
     * The layout is inflated without attaching and then added by hand, so the binding wraps the
     * inflated root. Any missing child ID throws NullPointerException during construction.
     */
    @JvmField
    val edgeViews: ViewChartScrollingFadingEdgeBinding =
        LayoutInflater.from(context).inflate(R.layout.view_chart_scrolling_fading_edge, this, false)
            .also { inflated ->
                addView(inflated)
            }
            .let { view ->
                ViewChartScrollingFadingEdgeBinding(
                    view as FrameLayout,
                    view.findViewById<ImageView>(R.id.left)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.left)),
                    view.findViewById<View>(R.id.leftSolid)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.leftSolid)),
                    view.findViewById<ImageView>(R.id.right)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.right)),
                    view.findViewById<View>(R.id.rightSolid)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rightSolid))
                )
            }

    override fun onViewportChanged(e: ChartViewport) {
        val fadeSpace = e.extraWidth
        // Share of the extra width that lies to the left: extraWidth 300 at zoomFraction 0.5 gives
        // 150.
        val apexMax = (fadeSpace * e.zoomFraction).toFloat()

        // A null viewport layout counts as zero offset and zero padding.
        val expectX = (e.viewportLayout?.x ?: 0f) +
                (e.viewportLayout?.paddingStart ?: 0).toFloat()

        // Kept at least 1 so the left solid view never collapses to zero width.
        val fadeStart = expectX.coerceAtLeast(1f)
        // This view's width minus the viewport layout's width plus its horizontal padding, less
        // fadeStart. For example, width 1000, layout width 900, padding 20 and 20, fadeStart 40
        // gives 1000 - 900 + 40 - 40 = 100.
        val fadeEnd = ((width - (e.viewportLayout?.width ?: 0) +
                (e.viewportLayout?.paddingStart ?: 0) +
                (e.viewportLayout?.paddingEnd ?: 0)) - fadeStart)
            .coerceAtLeast(1f).toInt()

        val left = edgeViews.left
        val leftSolid = edgeViews.leftSolid
        val right = edgeViews.right
        val rightSolid = edgeViews.rightSolid

        leftSolid.minimumWidth = fadeStart.toInt()
        leftSolid.layoutParams.width = fadeStart.toInt()
        // Shifts the left image past the solid block so the fade starts where the block ends; the
        // right side mirrors this with a negative shift.
        left.translationX = fadeStart

        rightSolid.minimumWidth = fadeEnd
        rightSolid.layoutParams.width = fadeEnd
        right.translationX = -fadeEnd.toFloat()

        // Each edge's opacity follows the remaining distance on its side, capped at 1.
        if (fadeSpace > 0f) {
            // With fadeSpace 300 and apexMax 250, the right side gets 50 / 100 = 0.5 and the left
            // gets 2.5, capped to 1.
            val opacityRight = ((fadeSpace - apexMax) / 100f).coerceAtMost(1f)
            right.alpha = opacityRight
            rightSolid.alpha = opacityRight

            val opacityLeft = (apexMax / 100f).coerceAtMost(1f)
            left.alpha = opacityLeft
            leftSolid.alpha = opacityLeft
        } else {
            // With no extra width there is nothing to scroll to, so both edges are hidden.
            right.alpha = 0f
            rightSolid.alpha = 0f
            left.alpha = 0f
            leftSolid.alpha = 0f
        }

    }

}
