package com.zenbetor.vicare.view.schedule.details.daily.blocks

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of [ScheduleBlockListAdapter]. As in ScheduleBlockDiffCallback, equality decides both
 * identity and contents (the items are data classes), so a changed block is a removal plus an
 * insertion, not an in-place update.
 */
object ListItemDiffCallback : DiffUtil.ItemCallback<ScheduleBlockListAdapter.ListItem>() {
    override fun areItemsTheSame(
        oldItem: ScheduleBlockListAdapter.ListItem,
        newItem: ScheduleBlockListAdapter.ListItem
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ScheduleBlockListAdapter.ListItem,
        newItem: ScheduleBlockListAdapter.ListItem
    ): Boolean = oldItem == newItem
}
