/*
 * Tells the adapter's list diff whether two schedule list items match, using equals for both
 * checks.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Because identity also uses equals, a changed block counts as a different item and is removed and
 * reinserted rather than updated in place.
 */
public final class ScheduleBlockDiffCallback extends DiffUtil.ItemCallback<ScheduleBlockListAdapter.Item> {
    public static final ScheduleBlockDiffCallback INSTANCE = new ScheduleBlockDiffCallback();

    @Override
    public boolean areContentsTheSame(
            @NonNull ScheduleBlockListAdapter.Item oldItem,
            @NonNull ScheduleBlockListAdapter.Item newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(
            @NonNull ScheduleBlockListAdapter.Item oldItem,
            @NonNull ScheduleBlockListAdapter.Item newItem) {
        return oldItem.equals(newItem);
    }
}
