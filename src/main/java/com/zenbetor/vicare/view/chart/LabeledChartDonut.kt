/*
 * Combines a selectable doughnut chart with a main value label and an optional sub-value label.
 * The layout is inflated straight into this view, and the listener property and clickability are
 * forwarded to the doughnut. setChartData pushes segments, selection, both texts and clickability
 * in a single call.
 */
package com.zenbetor.vicare.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbetor.vicare.R
import unnamed.ViewAdvancedReportsLabeledDonutChartBinding

class LabeledChartDonut @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Inflating with this view as root attaches the children directly, so the binding's root is
     * this view. A missing child ID throws NullPointerException during construction.
     */
    @JvmField
    val binding = LayoutInflater.from(context).inflate(R.layout.view_advanced_reports_labeled_donut_chart, this)
        .let {
            ViewAdvancedReportsLabeledDonutChartBinding(
                this,
                it.findViewById<SelectableChartDoughnut>(R.id.donut)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.donut)),
                it.findViewById<TextView>(R.id.subValue)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subValue)),
                it.findViewById<TextView>(R.id.value)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.value))
            )
        }

    /**
     * Has no storage of its own; both reads and writes go straight to the doughnut.
     */
    var onSegmentSelectedListener: ((SelectableChartDoughnut.Segment?) -> Unit)?
        get() = binding.donut.onSegmentSelectedListener
        set(value) {
            binding.donut.onSegmentSelectedListener = value
        }

    /**
     * Keeps the doughnut's clickability in step with this container's.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.donut.isClickable = clickable
    }

    fun setChartData(
        text: String,
        subText: String?,
        segments: List<SelectableChartDoughnut.Segment>,
        selected: SelectableChartDoughnut.Segment?,
        isClickable: Boolean
    ) {
        val donut = binding.donut
        val subValue = binding.subValue
        donut.segments = segments
        // Runs after the new segments are assigned. A null selection passes a null tag.
        binding.donut.setSelectionByTag(selected?.tag)
        binding.value.text = text
        subValue.text = subText
        // A null subText hides the label with GONE so it takes no space, while an empty string
        // still shows it.
        subValue.visibility = if (subText != null) VISIBLE else GONE
        // Goes through the override above, so the doughnut's clickability is updated too.
        setClickable(isClickable)
    }
}
