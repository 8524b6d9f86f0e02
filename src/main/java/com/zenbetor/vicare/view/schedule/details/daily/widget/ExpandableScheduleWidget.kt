/*
 * Expandable layout with a collapsed header and an expanded list section, each inflated from its
 * own binding. The adapter and the content visibility are kept on the widget and pushed into the
 * expanded holder whenever that holder exists, and again in checkExpandedViewHolder. Expanding and
 * collapsing turn the image switch in both holders between 0 and 180 degrees, either directly or
 * through rotation animators played with the base animation. Collapsing also calls collapseView on
 * every nested ExpandableLayout. An attached ExpandableWidgetGroup can block collapsing.
 */
package com.zenbetor.vicare.view.schedule.details.daily.widget

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import java.util.LinkedList
import unnamed.ExpandableLayout
import unnamed.IncludeTimetableCollapsedBinding
import unnamed.IncludeTimetableExpandedBinding
import unnamed.animateRotation
import unnamed.createDividerWithDrawable

class ExpandableScheduleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ExpandableLayout<ExpandableScheduleWidget.CollapsedViewHolder, ExpandableScheduleWidget.ExpandedViewHolder>(
    context,
    attrs,
    defStyle
) {

    /**
     * The adapter is stored here as well because the expanded holder may not exist yet. The setter
     * updates the RecyclerView only when that holder is present.
     */
    var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
        set(value) {
            field = value
            getOptionalExpandedViewHolder()?.binding?.recyclerView?.adapter = value
        }

    private var collapseGroup: ExpandableWidgetGroup? = null

    override fun canCollapse(): Boolean {
        // With no group attached, the null-safe call yields null, which is not false, so
        // collapsing is allowed. Only a group answering false blocks it.
        return collapseGroup?.canCollapse() != false
    }

    override fun inflateCollapsedViewHolder(inflater: LayoutInflater, container: ViewGroup?): CollapsedViewHolder
            = CollapsedViewHolder(IncludeTimetableCollapsedBinding.inflate(inflater, container, true))

    override fun inflateExpandedViewHolder(inflater: LayoutInflater, container: ViewGroup?): ExpandedViewHolder {
        return ExpandedViewHolder(IncludeTimetableExpandedBinding.inflate(inflater, container, true)).apply {
            binding.recyclerView.apply {
                // The divider decoration and the linear layout manager are set once, at inflation.
                // The adapter is applied separately through the property and
                // checkExpandedViewHolder.
                addItemDecoration(createDividerWithDrawable(context, R.drawable.item_divider_color_background))
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    override fun showCollapsed(collapsed: CollapsedViewHolder, expanded: ExpandedViewHolder?) {
        super.showCollapsed(collapsed, expanded)
        // A rotation of 0 marks the collapsed state. The expanded holder is optional here, so its
        // switch is reset only if that holder exists.
        collapsed.binding.imageSwitch.rotation = 0f
        expanded?.binding?.imageSwitch?.rotation = 0f
    }

    override fun showExpanded(collapsed: CollapsedViewHolder, expanded: ExpandedViewHolder) {
        super.showExpanded(collapsed, expanded)
        collapsed.binding.imageSwitch.rotation = 180f
        expanded.binding.imageSwitch.rotation = 180f
    }

    override fun notifyCollapsing() {
        super.notifyCollapsing()
        // findNestedWidgets returns only ExpandableLayout instances, so this cast holds. Layouts
        // at every depth are collapsed, including layouts inside other nested layouts.
        findNestedWidgets(this).forEach { (it as ExpandableLayout<*, *>).collapseView(false) }
    }

    override fun checkExpandedViewHolder(expanded: ExpandedViewHolder) {
        // This reapplies the stored adapter and visibility, so values set before the expanded
        // holder existed take effect on it.
        getOptionalExpandedViewHolder()?.binding?.recyclerView?.adapter = adapter
        setContentVisible(contentVisible)
    }

    /**
     * Defaults to true. The value is kept so that checkExpandedViewHolder can apply it to an
     * expanded holder created later.
     */
    private var contentVisible: Boolean = true

    /**
     * GONE hides the switch and divider without leaving space. The expanded holder's views change
     * only if that holder exists.
     */
    fun setContentVisible(visible: Boolean) {
        contentVisible = visible
        getCollapsedViewHolder().binding.imageSwitch.visibility = if (visible) View.VISIBLE else View.GONE
        getCollapsedViewHolder().binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
        getOptionalExpandedViewHolder()?.binding?.apply {
            imageSwitch.visibility = if (visible) View.VISIBLE else View.GONE
            divider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setCanCollapseTogetherWithGroup(group: ExpandableWidgetGroup) {
        this.collapseGroup = group
    }

    override fun createCollapseAnimator(collapsed: CollapsedViewHolder, expanded: ExpandedViewHolder?): AnimatorSet {
        return AnimatorSet().apply {
            // Each switch rotates from 180 to 0 degrees together with the base collapse animation.
            // The expanded switch is added only when that holder is present.
            val builder = play(super.createCollapseAnimator(collapsed, expanded))
                .with(collapsed.binding.imageSwitch.animateRotation(180f, 0f))
            expanded?.apply {
                builder.with(binding.imageSwitch.animateRotation(180f, 0f))
            }
        }
    }

    override fun createExpandAnimator(collapsed: CollapsedViewHolder, expanded: ExpandedViewHolder): AnimatorSet {
        return AnimatorSet().apply {
            // This mirrors the collapse animator: both switches rotate from 0 to 180 degrees
            // alongside the base expand animation. Here the expanded holder is always supplied.
            play(super.createExpandAnimator(collapsed, expanded))
                .with(collapsed.binding.imageSwitch.animateRotation(0f, 180f))
                .with(expanded.binding.imageSwitch.animateRotation(0f, 180f))
        }
    }

    class CollapsedViewHolder(binding: IncludeTimetableCollapsedBinding) :
        ExpandableLayout.ViewHolder<IncludeTimetableCollapsedBinding>(binding)

    class ExpandedViewHolder(binding: IncludeTimetableExpandedBinding) :
        ExpandableLayout.ViewHolder<IncludeTimetableExpandedBinding>(binding)

    companion object {
        @JvmStatic
        fun findNestedWidgets(container: ViewGroup): LinkedList<View> {
            val list = LinkedList<View>()
            // Depth-first walk over all descendants, where each ExpandableLayout is added before
            // its own descendants. For example, layout A holding layout B gives [A, B]. A child
            // that is both an ExpandableLayout and a ViewGroup is added and also searched.
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is ExpandableLayout<*, *>) list.add(child)
                if (child is ViewGroup) list.addAll(findNestedWidgets(child))
            }
            return list
        }
    }
}
