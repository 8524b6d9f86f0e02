/*
 * Shows a list of schedule points in a RecyclerView, with each row built as either an add widget
 * or an edit widget according to its item's view type. Items come in through the ListAdapter's
 * submitted list. onBindViewHolder hands each row's point to its holder, which displays it with
 * the adapter's current schedule type and level locator and routes widget events to three optional
 * listeners. Those listeners, the schedule type and the locator are adapter fields that every
 * holder reads at bind time, so setting them before rows bind keeps all rows consistent.
 */
package com.zenbetor.vicare.view.schedule.details.daily.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import accessibility.AccessibilityHelper
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.service.resource.level.list.LevelListLocator
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator
import com.zenbetor.vicare.view.expandable.ExpandableWidget
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.vicare.view.schedule.details.widget.AddSchedulePointWidget
import com.zenbetor.vicare.view.schedule.details.widget.EditSchedulePointWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType

class SchedulePointListAdapter(widgetGroups: List<ExpandableWidgetGroup>) :
    ListAdapter<SchedulePointListAdapter.Item, SchedulePointListAdapter.PointViewHolder>(
        SchedulePointDiffCallback
    ) {

    /**
     * The ordinal serves as the RecyclerView view type, and onCreateViewHolder maps it back
     * through values(), so both sides agree on each constant's position.
     */
    enum class ViewType {
        Add, Edit
    }

    abstract inner class PointViewHolder(widget: View) : RecyclerView.ViewHolder(widget) {
        abstract fun bind(point: SchedulePoint)
    }

    private inner class AddViewHolder(private val widget: AddSchedulePointWidget) : PointViewHolder(widget) {
        /**
         * Widget groups are applied once when the holder is created, not on each bind.
         */
        init {
            widget.setWidgetGroups(widgetGroups)
        }

        override fun bind(point: SchedulePoint) {
            widget.showPoint(point, scheduleType, levelListLocator)
            // On the add row, delete does not remove anything; it only re-expands the widget.
            widget.setOnDeleteListener {
                widget.setExpanded(true)
            }
            widget.setOnAddListener {
                widget.setEditing(false)
                // Editing is switched off first in every case, but onPointAdded fires only when a
                // listener is set and the widget reports itself valid.
                pointListener?.takeIf { widget.isValid() }?.onPointAdded(widget.getActualSchedulePoint())
            }
        }
    }

    inner class EditViewHolder(private val widget: EditSchedulePointWidget) : PointViewHolder(widget) {

        init {
            widget.setWidgetGroups(widgetGroups)
        }

        /**
         * Every listener is replaced on each bind, so a recycled holder's callbacks capture the
         * point it currently shows rather than a previous one.
         */
        override fun bind(point: SchedulePoint) {
            widget.setArrowImage(AppResources.DrawableIds.schedule_point_arrow)
            widget.showPoint(point, scheduleType, levelListLocator)
            widget.setOnClickListener {
                clickListener?.onPointClicked(point)
            }
            widget.setCollapseListener(object : ExpandableWidget.Callback() {
                override fun onCollapsed(expandable: ExpandableWidget<*, *>) {
                    // Reports the point as it was bound next to the widget's current values, then
                    // tells the state listener that the row closed.
                    pointListener?.onPointChanged(point, widget.getActualSchedulePoint())
                    changeListener?.onPointCollapsed(point)
                }

                override fun onExpanded(expandable: ExpandableWidget<*, *>) {
                    changeListener?.onPointExpanded(point)
                }
            })
            widget.setOnDeleteListener {
                // The widget is reset before deletion is reported, and a collapse is also reported
                // so state listeners see the row close.
                widget.reset()
                pointListener?.onPointDeleted(point)
                changeListener?.onPointCollapsed(point)
            }

            // Labels the click action for accessibility services with the edit description on
            // every bind.
            widget.resources.getString(AppResources.StringIds.accessibility_action_edit).let { descriptionString ->
                AccessibilityHelper.addAccessibilityAction(widget, AccessibilityNodeInfo.ACTION_CLICK, descriptionString)
            }
        }
    }

    data class Item(
            val viewType: ViewType,
            val point: SchedulePoint
    )

    interface SchedulePointListener {
        fun onPointAdded(point: SchedulePoint)
        fun onPointDeleted(point: SchedulePoint)
        fun onPointChanged(oldPoint: SchedulePoint, newPoint: SchedulePoint)
    }

    interface SchedulePointStateListener {
        fun onPointExpanded(point: SchedulePoint)
        fun onPointCollapsed(point: SchedulePoint)
    }

    interface SchedulePointClickListener {
        fun onPointClicked(point: SchedulePoint)
    }

    private var pointListener: SchedulePointListener? = null
    private var changeListener: SchedulePointStateListener? = null
    private var clickListener: SchedulePointClickListener? = null
    private val widgetGroups = widgetGroups
    /**
     * These defaults hold until setScheduleType or setLevelListLocator is called.
     */
    private var scheduleType: ScheduleType = ScheduleType.DEFAULT
    private var levelListLocator: LevelListLocator = UnknownLevelListLocator()

    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        holder.bind(getItem(position).point)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Turns the int from getItemViewType back into the enum by position.
        return when (ViewType.values()[viewType]) {
            ViewType.Add -> AddViewHolder(inflater.inflate(AppResources.Layout.add_schedule_point_widget, parent, false) as AddSchedulePointWidget)
            ViewType.Edit -> EditViewHolder(inflater.inflate(AppResources.Layout.edit_schedule_point_widget, parent, false) as EditSchedulePointWidget)
        }
    }

    fun setPointListener(listener: SchedulePointListener?) {
        pointListener = listener
    }

    /**
     * Because the check compares runtime classes, another instance of the same class is ignored
     * and the old one stays in use; for example, replacing one UnknownLevelListLocator with
     * another changes nothing.
     */
    fun setLevelListLocator(levelLocators: LevelListLocator) {
        // Rebind only when a locator of another kind is set
        if (levelListLocator::class != levelLocators::class) {
            levelListLocator = levelLocators
            notifyDataSetChanged()
        }
    }

    fun setClickListener(listener: SchedulePointClickListener?) {
        clickListener = listener
    }

    fun setScheduleType(scheduleType: ScheduleType) {
        // Only stores the type: rows already on screen keep the old type until they are bound
        // again.
        this.scheduleType = scheduleType
    }

    fun setChangeListener(listener: SchedulePointStateListener?) {
        changeListener = listener
    }
}
