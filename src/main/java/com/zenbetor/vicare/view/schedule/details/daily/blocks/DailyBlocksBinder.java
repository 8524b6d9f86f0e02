/*
 * Applies presenter output to the daily schedule screen: the block list adapter, the timeline
 * widget and the timeline axis labels held by a TimelineBinding. Each update method writes
 * straight into Android views, so callers have to invoke them on the UI thread after the binding
 * exists.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;

import java.util.ArrayList;
import java.util.List;

import unnamed.TimelineAxisBinding;
import unnamed.NodeUtils;
import unnamed.TimelineBinding;
import unnamed.DailyBlockScheduleView;

public final class DailyBlocksBinder {
    public final Fragment fragment;
    public final DailyBlockScheduleView view;
    public final ScheduleBlockListAdapter adapter;
    public final ExtendedFloatingActionButton fab;
    public final TimelineBinding binding;

    public DailyBlocksBinder(
            final Fragment fragment,
            final DailyBlockScheduleView view,
            @NonNull ScheduleBlockListAdapter adapter,
            final ExtendedFloatingActionButton fab,
            TimelineBinding binding
    ) {
        this.fragment = fragment;
        this.view = view;
        this.adapter = adapter;
        this.fab = fab;
        this.binding = binding;
    }

    public void updateBlockList(
            ScheduleType scheduleType,
            @NonNull ScheduleLocators locators,
            ArrayList<ScheduleBlockListAdapter.Item> items) {
        // Set before any rebind or submission so rows bound afterwards read the new schedule type.
        adapter.scheduleType = scheduleType;
        // a different kind of locators needs a full rebind of the list
        if (adapter.locators.getClass() != locators.getClass()) {
            adapter.locators = locators;
            adapter.notifyDataSetChanged();
        }
        adapter.submitList(items);
    }


    public void updateTimeline(
            @NonNull final List<ScheduleBlock> blocks,
            @NonNull ScheduleLevel highestLevel,
            @NonNull final ScheduleLocators locators,
            @NonNull final RangedBlocksWidget.FillMode fillMode) {
        // The fill mode is applied before the blocks so the widget already holds it when the new
        // blocks arrive.
        binding.timeline.setFillMode(fillMode);
        binding.timeline.setBlocks(blocks, highestLevel, locators);

        // The context is taken from the binding itself, so the description string resolves against
        // the screen's current configuration.
        final Context context = NodeUtils.getContext2(binding);
        binding.container.setContentDescription(context.getString(R.string.screen_schedule_timeProgram_contentDescription));
    }

    public void updateTimeLabels() {
        final TimelineAxisBinding axisBinding = binding.axisBinding;
        // Only the 12-hour case rewrites the five axis labels. In 24-hour format the labels keep
        // whatever text they already hold.
        if (!DateFormat.is24HourFormat(NodeUtils.getContext2(axisBinding))) {
            axisBinding.midnightPoint.setText(R.string.international_12_timeline_label_zero_o_clock);
            axisBinding.morningPoint.setText(R.string.international_12_timeline_label_six_o_clock);
            axisBinding.noonPoint.setText(R.string.international_12_timeline_label_twelve_o_clock);
            axisBinding.eveningPoint.setText(R.string.international_12_timeline_label_eighteen_o_clock);
            axisBinding.nightPoint.setText(R.string.international_12_timeline_label_twenty_four_o_clock);
        }
    }
}
