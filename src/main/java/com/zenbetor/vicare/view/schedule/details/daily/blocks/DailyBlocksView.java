package com.zenbetor.vicare.view.schedule.details.daily.blocks;

import androidx.annotation.NonNull;

import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenContext;

/*
 * Sequence
 * =============================================================================
 * 1) Presenter calls setPresenter(presenter) when it starts
 * 2) Presenter calls all other methods to update the view.
 * 3) Presenter calls clearPresenter() to prepare view for destruction
 */
public interface DailyBlocksView extends ScreenContext {
    /**
     * Called by the presenter. Will be used to listen for the view events.
     */
    void setPresenter(final DailyBlocksPresenter presenter);

    /**
     * Receives edit events from the block list.
     */
    void setBlockListener(final ScheduleBlockListAdapter.BlockListener listener);

    void showLoading();

    void showTimeline(
            @NonNull final List<ScheduleBlock> blocks,
            @NonNull ScheduleLevel highestLevel,
            @NonNull final ScheduleLocators locators,
            @NonNull final RangedBlocksWidget.FillMode fillMode);

    /**
     * Items may end with a disclaimer entry after the blocks.
     */
    void showBlockList(
            @NonNull ScheduleType scheduleType,
            @NonNull ScheduleLocators locators,
            @NonNull ArrayList<ScheduleBlockListAdapter.Item> items);

    void showPreviewBlock(@NonNull ScheduleBlock block);

    void showContent();

    void clearPresenter();

    void showScheduleChanged();

    /**
     * The presenter's onDestroy calls unbindListeners, clearSaveState and clearPresenter, in that
     * order.
     */
    void unbindListeners();

    void clearSaveState();
}
