/*
 * Shows a schedule summary made of two stacked entries, a schedule entry and an active-mode entry,
 * with a spacer between them. bindRow fills the schedule entry and implements
 * DetailsSummaryRowBinder. layoutEntries fills the active-mode entry and rebuilds the constraints
 * that decide which entry sits on top. hideSecondary removes the active-mode entry. Each of these
 * methods ends by calling updateSeparator, which shows the spacer only when both entries are
 * visible.
 */
package com.zenbetor.vicare.screen.details.common.summary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import unnamed.DetailsSummaryRowBinder
import unnamed.DetailsSummaryScheduleViewBinding
import java.util.Locale

class DetailsSummaryScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DetailsSummaryRowBinder {

    lateinit var binding: DetailsSummaryScheduleViewBinding

    /**
     * An icon of 0 means no icon and hides the image, and a null value hides the value text. The
     * mode switch is always hidden here. clickable controls both the arrow and whether the whole
     * view is clickable.
     */
    override fun bindRow(
        title: String,
        icon: Int,
        value: String?,
        clickable: Boolean
    ) {
        binding.imageScheduleMode.run {
            if (icon != 0) {
                this.visibility = VISIBLE
                setImageResource(icon)
            } else {
                this.visibility = GONE
            }
        }
        val textSchedule = binding.textScheduleDescription
        val textModulationValue = binding.textModulationValue
        textSchedule.text = title
        textModulationValue.text = value
        textModulationValue.visibility = if (value != null) VISIBLE else GONE
        binding.imageArrow.visibility = if (clickable) VISIBLE else GONE
        binding.viewScheduleMode.visibility = VISIBLE
        binding.switchMode.visibility = GONE

        this.isClickable = clickable
        updateSeparator()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DetailsSummaryScheduleViewBinding.bind(this)
    }

    /**
     * Hides only the active-mode entry; the spacer then disappears too, because updateSeparator
     * needs both entries to be visible.
     */
    fun hideSecondary() {
        binding.viewActiveMode.visibility = View.GONE
        updateSeparator()
    }

    /**
     * When triggerFirst is true, the order from top to bottom is active-mode entry, spacer,
     * schedule entry; when false, the order is reversed. In both cases the active-mode entry and
     * the arrow are shown, the switch is hidden and the view becomes clickable.
     */
    fun layoutEntries(
        icon: Int,
        modeText: String?,
        modeValue: String?,
        triggerFirst: Boolean,
        taskModeText: String?
    ) {
        val viewActiveMode = binding.viewActiveMode
        val root = binding.root
        listOf(viewActiveMode, binding.imageArrow).forEach {
            it.visibility = View.VISIBLE
        }
        binding.switchMode.visibility = View.GONE

        val set = ConstraintSet()
        val viewScheduleMode = binding.viewScheduleMode
        val innerSpace = binding.innerSpace

        // Cloning copies the current constraints of root, so only the vertical links set below
        // change and all other constraints stay as they were inflated.
        set.clone(root)
        if (triggerFirst) {
            // id is this view's own id, so the outer entries are tied to its top and bottom edges.
            // Each inner link is set in both directions, so the entries and the spacer form a
            // vertical chain.
            set.connect(viewActiveMode.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
            set.connect(
                viewActiveMode.id,
                ConstraintSet.BOTTOM,
                innerSpace.id,
                ConstraintSet.TOP
            )
            set.connect(
                innerSpace.id,
                ConstraintSet.TOP,
                viewActiveMode.id,
                ConstraintSet.BOTTOM
            )
            set.connect(
                innerSpace.id,
                ConstraintSet.BOTTOM,
                viewScheduleMode.id,
                ConstraintSet.TOP
            )
            set.connect(
                viewScheduleMode.id,
                ConstraintSet.TOP,
                innerSpace.id,
                ConstraintSet.BOTTOM
            )
            set.connect(viewScheduleMode.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
        } else {
            set.connect(viewScheduleMode.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
            set.connect(
                viewScheduleMode.id,
                ConstraintSet.BOTTOM,
                innerSpace.id,
                ConstraintSet.TOP
            )
            set.connect(
                innerSpace.id,
                ConstraintSet.TOP,
                viewScheduleMode.id,
                ConstraintSet.BOTTOM
            )
            set.connect(
                innerSpace.id,
                ConstraintSet.BOTTOM,
                viewActiveMode.id,
                ConstraintSet.TOP
            )
            set.connect(
                viewActiveMode.id,
                ConstraintSet.TOP,
                innerSpace.id,
                ConstraintSet.BOTTOM
            )
            set.connect(viewActiveMode.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
        }
        set.applyTo(root)

        val imageActiveMode = binding.imageActiveMode
        // As in bindRow, an icon of 0 hides the active-mode image instead of loading a resource.
        if (icon != 0) {
            imageActiveMode.visibility = View.VISIBLE
            imageActiveMode.setImageResource(icon)
        } else {
            imageActiveMode.visibility = View.GONE
        }
        val scheduleType = binding.textActiveMode
        val trigger = taskModeText?.lowercase(Locale.ROOT)?.let { "($it)" }
        // Example: "Comfort", "21°C" and task mode "Timer" give "Comfort 21°C (timer)". If the
        // value is null, the result is "Comfort  (timer)", and the inner double space is kept.
        scheduleType.text = "%s %s %s".format(modeText ?: "", modeValue ?: "", trigger ?: "").trim()

        this.isClickable = true
        updateSeparator()
    }

    /**
     * Called after every change to either entry, so the spacer always matches the current
     * visibility of the pair.
     */
    fun updateSeparator() {
        binding.innerSpace.visibility =
            if (binding.viewActiveMode.isVisible && binding.viewScheduleMode.isVisible) {
                View.VISIBLE
            } else View.GONE
    }
}
