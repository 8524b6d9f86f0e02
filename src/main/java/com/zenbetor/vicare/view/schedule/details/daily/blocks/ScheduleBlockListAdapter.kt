/*
 * Shows a day's schedule blocks in a RecyclerView as expandable edit widgets, mixed with
 * plain-text disclaimer rows. Each ListItem carries its own ViewType, and that type's ordinal
 * becomes the item view type, which picks the layout and view holder. Every edit holder shares the
 * level locator, schedule type and collapse validator held by the adapter, and reads them when it
 * binds. The three optional listeners are read only when a click, collapse, edit or delete
 * happens, so the host can set them at any time before or after submitting lists.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import unnamed.ViewLabelHelper

import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.service.resource.level.list.LevelListLocator
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator
import com.zenbetor.vicare.view.expandable.ExpandableWidget
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.vicare.view.schedule.details.widget.AbstractScheduleBlockWidget
import com.zenbetor.vicare.view.schedule.details.widget.EditScheduleBlockWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType

import java.util.Comparator

class ScheduleBlockListAdapter(
    private val widgetGroups: List<ExpandableWidgetGroup>
) : ListAdapter<ScheduleBlockListAdapter.ListItem, ScheduleBlockListAdapter.BlockViewHolder>(ListItemDiffCallback) {

    private var levelListLocator: LevelListLocator = UnknownLevelListLocator()
    private var scheduleType: ScheduleType = ScheduleType.DEFAULT
    private var changeListener: BlockChangeListener? = null
    private var clickListener: BlockClickListener? = null
    private var actionListener: BlockActionListener? = null
    /**
     * A widget may collapse only when its start is strictly before its end, so 08:00–09:00 passes
     * while 09:00–08:00 or 08:00–08:00 is rejected; the third argument is ignored.
     */
    private val collapseValidator = AbstractScheduleBlockWidget.CollapseValidator { startTime, endTime, _ ->
        startTime.isBefore(endTime)
    }

    /**
     * The ordinal is turned back into a ViewType in onCreateViewHolder, so both methods depend on
     * the same enum order.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).viewType.ordinal

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.values()[viewType]) {
            ViewType.Edit -> EditBlockViewHolder(inflater.inflate(R.layout.edit_schedule_block_widget, parent, false) as EditScheduleBlockWidget)
            ViewType.Disclaimer -> DisclaimerViewHolder(inflater.inflate(R.layout.schedule_block_disclaimer, parent, false) as TextView)
        }
    }

    fun setChangeListener(listener: BlockChangeListener?) {
        changeListener = listener
    }

    fun setLevelListLocator(levelLocators: LevelListLocator) {
        // Only the classes are compared, so passing another instance of the current locator's
        // class is ignored and nothing is rebound. A locator of a different class triggers a full
        // rebind, so visible widgets pick it up.
        if (levelListLocator.javaClass != levelLocators.javaClass) {
            levelListLocator = levelLocators
            notifyDataSetChanged()
        }
    }

    fun setClickListener(clickListener: BlockClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * There is no rebind here, so the new type reaches a widget only the next time it is bound.
     */
    fun setScheduleType(scheduleType: ScheduleType) {
        this.scheduleType = scheduleType
    }

    fun setActionListener(actionListener: BlockActionListener?) {
        this.actionListener = actionListener
    }

    private inner class EditBlockViewHolder(
        private val widget: EditScheduleBlockWidget
    ) : BlockViewHolder(widget) {

        /**
         * Groups are added once for each holder when it is created, not on every bind, so a
         * recycled widget keeps them.
         */
        init {
            widget.addGroups(widgetGroups)
        }

        override fun bind(item: ListItem) {
            // A holder quietly skips an item of the other kind rather than failing.
            if (item !is ListItem.Schedule) return

            with(widget) {
                setArrowImage(R.drawable.ic_arrow)
                setSchedule(
                    item.block,
                    this@ScheduleBlockListAdapter.scheduleType,
                    this@ScheduleBlockListAdapter.levelListLocator
                )
                setCollapseValidator(this@ScheduleBlockListAdapter.collapseValidator)

                // All handlers are set again on every bind and capture this item, so a recycled
                // widget reports the block it now shows, not an earlier one.
                setOnClickListener { clickListener?.onBlockClick(item.block) }

                setCollapseListener(object : ExpandableWidget.Callback() {
                    override fun onCollapsed(expandableWidget: ExpandableWidget<*, *>) {
                        actionListener?.onBlockCollapsed(item.block)
                    }

                    override fun onEdited(expandableWidget: ExpandableWidget<*, *>) {
                        // The old block comes from the bound item and the new one is read from the
                        // widget's current state, so the change listener hears about the edit
                        // before the action listener.
                        changeListener?.onBlockEdited(item.block, widget.getActualScheduleBlock())
                        actionListener?.onBlockUpdated(item.block)
                    }
                })

                setOnDeleteListener {
                    // The widget collapses before the removal is reported, and both listeners
                    // receive the block as it was bound.
                    collapse()
                    changeListener?.onBlockRemoved(item.block)
                    actionListener?.onBlockUpdated(item.block)
                }

                // 16 = AccessibilityNodeInfo.ACTION_CLICK
                ViewLabelHelper.setAccessibilityLabel(this, resources.getString(R.string.accessibility_action_edit))
            }
        }
    }

    private class DisclaimerViewHolder(
        private val textView: TextView
    ) : BlockViewHolder(textView) {

        override fun bind(item: ListItem) {
            if (item is ListItem.Disclaimer) {
                textView.text = item.text
            }
        }
    }

    enum class ViewType {
        Edit,
        Disclaimer,
    }

    interface BlockActionListener {
        fun onBlockUpdated(block: ScheduleBlock)
        fun onBlockCollapsed(block: ScheduleBlock)
    }

    interface BlockClickListener {
        fun onBlockClick(block: ScheduleBlock)
    }

    interface BlockChangeListener {
        fun onBlockRemoved(block: ScheduleBlock)
        fun onBlockEdited(oldBlock: ScheduleBlock, newBlock: ScheduleBlock)
    }

    abstract class BlockViewHolder(widget: View) :
        RecyclerView.ViewHolder(widget) {

        abstract fun bind(item: ListItem)
    }

    sealed class ListItem {
        abstract val viewType: ViewType

        data class Schedule(
            val block: ScheduleBlock,
            override val viewType: ViewType
        ) : ListItem()

        data class Disclaimer(
            val text: String,
            override val viewType: ViewType
        ) : ListItem()

        companion object {
            /**
             * Exposed as a static field to Java callers; it orders blocks by ascending start only,
             * so blocks with equal starts compare as equal.
             */
            @JvmField
            val comparator: Comparator<ScheduleBlock> = Comparator { lhs, rhs ->
                compareBlocks(lhs, rhs)
            }

            private fun compareBlocks(lhs: ScheduleBlock, rhs: ScheduleBlock) =
                lhs.start.compareTo(rhs.start)
        }
    }
}
