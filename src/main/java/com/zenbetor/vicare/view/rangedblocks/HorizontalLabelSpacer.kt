/*
 * Lays out text labels as a horizontal scale. The first label is aligned to the start padding, the
 * last to the end padding, and the ones between are centred on equal steps. Setting `labels`
 * requests a new layout. `onLayout` then rebuilds all child views from the label layout resource,
 * measures them and positions them. The layout resource can be chosen through a styled attribute
 * and otherwise uses a default label item. Fewer than two labels produce no layout, only a logged
 * exception.
 */
package com.zenbetor.vicare.view.rangedblocks

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R

import unnamed.ResourceIds
import unnamed.TaggedLogger

class HorizontalLabelSpacer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var labels: List<String> = emptyList()
        set(value) {
            field = value
            requestLayout()
        }
    @LayoutRes private val layoutResId: Int

    init {
        // Reads index 0 of the styleable set as the label layout. The typed array is recycled as
        // soon as that one value is read.
        val attributes = context.obtainStyledAttributes(attrs, ResourceIds.idSet33, 0, 0)
        layoutResId = attributes.getResourceId(0, R.layout.item_volume_range_label)
        attributes.recycle()
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // At least two labels are needed, because the spacing below divides by `lastIndex`, and
        // that would be zero for a single label.
        if (labels.size < 2) {
            logger.logException(lessLabelsError)
            return
        }

        // Keeps a local reference to the current list while the children are rebuilt.
        val rangeLabels = labels
        // Children are discarded and inflated again on every layout pass, so views never pile up
        // across passes.
        removeAllViews()

        rangeLabels.forEach { label ->
            val view = inflater.inflate(layoutResId, this, false) as TextView
            view.text = label
            // Each label may be at most as wide as this group and is forced to its full height.
            view.measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
            addView(view)
        }

        val availableWidth = measuredWidth - paddingStart - paddingEnd
        // For example, with 300 px of content width and 4 labels, the step is 300 / 3 = 100. A
        // middle label 40 px wide at index 1 then gets a left edge of 100 − 20 = 60.
        val horizontalSpacing = availableWidth / labels.lastIndex

        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val leftOffset = when (i) {
                0 -> paddingStart
                // The last label is right-aligned against the end padding so it never runs past
                // the edge.
                childCount - 1 -> measuredWidth - paddingEnd - child.measuredWidth
                else -> i * horizontalSpacing - child.measuredWidth / 2 + paddingStart
            }
            child.layout(leftOffset, 0, leftOffset + child.measuredWidth, child.measuredHeight)
        }
    }

    private companion object {
        val logger: TaggedLogger = TaggedLogger("HorizontalLabelSpacer")
        val lessLabelsError = LoggingException("Drawing less labels than minimum. The minimal supported amount is: 2")
    }
}
