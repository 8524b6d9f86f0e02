/*
 * Presents one weekday of a block-based daily schedule. applySchedule turns a Schedule into a
 * sorted block list, a timeline and a preview block for the view, while the edit and create
 * handlers open picker fragments on MainActivity. Picker results come back through applyResult,
 * which edits the in-memory schedule field for the current weekday. saveSchedule copies that
 * schedule's blocks for every selected day into the model's schedule and submits it. scheduleType
 * stays null until applySchedule sees a typed schedule, and while it is null both navigation
 * handlers do nothing.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleParams;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleResult;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.create.NewDailyBlockScheduleFragment;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.edit.EditDailyBlockScheduleFragment;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import unnamed.CollectionUtils;
import unnamed.PresenterConsumer;
import unnamed.ScheduleHelper;
import unnamed.DelegatingConsumer;
import unnamed.ScheduleBlockBuilder;
import unnamed.ConsumerFunctionAdapter;
import unnamed.ScheduleBlockPresenter;
import unnamed.NavigationManager;
import unnamed.ScheduleBlockFactory;
import unnamed.DeferredActionLambda;
import unnamed.CurrentActivityProvider;
import unnamed.SchedulerProvider;
import unnamed.ErrorReporter;
import unnamed.LevelListDecorator;
import unnamed.ScheduleBlockLookup;
import unnamed.ScheduleParams;
import unnamed.DayStore;
import unnamed.DailyBlockScheduleView;
import unnamed.ScheduleBlockRunnable;

public final class DailyBlocksPresenter extends ScheduleBlockPresenter<DailyBlocksView> implements DailyBlockScheduleView,
        ScheduleBlockListAdapter.BlockListener {
    /**
     * Forwarded only to the edit fragment, under the argument key of the same name.
     */
    public final boolean scheduledLevelAsTitle;
    /**
     * When true, applySchedule appends a disclaimer row naming the schedule type's default level
     * after the blocks.
     */
    public final boolean showDefaultLevelInfo;
    public final Resources resources;

    public DailyBlocksPresenter(
            @NonNull DailyBlocksView view,
            @NonNull InstallationModelManager installationModelManager,
            @NonNull ConnectionManager connectionManager,
            @NonNull NavigationManager navigationManager,
            @NonNull WeekDay weekDay,
            @NonNull DayStore dayStore,
            @NonNull ScheduleAnalytics analytics,
            boolean scheduledLevelAsTitle,
            boolean showDefaultLevelInfo,
            @NonNull Resources resources
    ) {
        super(view, installationModelManager, connectionManager, navigationManager, weekDay, dayStore, analytics);
        this.scheduledLevelAsTitle = scheduledLevelAsTitle;
        this.showDefaultLevelInfo = showDefaultLevelInfo;
        this.resources = resources;
    }

    @Override
    public void onEditBlock(@NonNull ScheduleBlock block) {
        // Without a type from applySchedule no params can be built, so taps before the first typed
        // schedule arrives are ignored.
        if (scheduleType == null) {
            return;
        }
        // Built with no title resource, unlike the create path, which passes
        // daily_schedule_new_time_phase.
        DailyBlockScheduleParams params = new DailyBlockScheduleParams(block, locators, scheduleType, null, 32248);
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        // With any other current activity, or none, the tap ends in a logged navigation failure.
        if (activityProvider.currentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.currentActivity();
            AppActivity mainActivity = (MainActivity) activity;
            AppFragment fragment = new EditDailyBlockScheduleFragment();
            Bundle arguments = fragment.getOrCreateArguments();
            // The fragment receives its input only through these argument keys.
            arguments.putParcelable("PARAMS", params);
            arguments.putSerializable("dayOfWeek", weekDay);
            arguments.putBoolean("scheduledLevelAsTitle", this.scheduledLevelAsTitle);
            mainActivity.showFragment(fragment, "EditDailyBlockScheduleFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public void setBlock(@NonNull ScheduleBlock block) {
        if (scheduleType == null) {
            return;
        }
        DailyBlockScheduleParams params = new DailyBlockScheduleParams(block, locators, scheduleType,
                Integer.valueOf(R.string.daily_schedule_new_time_phase), 16376);
        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        if (activityProvider.currentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.currentActivity();
            AppActivity mainActivity = (MainActivity) activity;
            AppFragment fragment = new NewDailyBlockScheduleFragment();
            // Unlike the edit path, the create fragment gets only the params, without the weekday
            // or the title flag.
            fragment.getOrCreateArguments().putParcelable("PARAMS", params);
            mainActivity.showFragment(fragment, "NewDailyBlockScheduleFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public void clearBlock() {
        // Clearing goes straight through the full save path instead of editing the in-memory
        // schedule first.
        saveSchedule();
    }

    @Override
    public void applySchedule(
            @NonNull Schedule schedule,
            @NonNull ScheduleLocators locators,
            @NonNull WeekDay weekDay) {
        // Stored before the null check, so a typeless schedule also disables the edit and create
        // handlers.
        scheduleType = schedule.getType();
        if (scheduleType == null) {
            // Returns before touching the view, which keeps showing what the last typed schedule
            // produced.
            return;
        }
        // The index-keyed sparse map drives the list and the preview, while the plain list from
        // getBlocks feeds the timeline.
        Map<Integer, ScheduleBlock> dayBlocks = schedule.getSparseBlocks(weekDay);
        List<ScheduleBlock> streamBlocks = schedule.getBlocks(weekDay);
        // Built from the presenter's own schedule and weekDay fields, not from the method's
        // arguments.
        ScheduleBlock previewBlock = ScheduleBlockFactory.createPreviewBlock(dayBlocks,
                scheduleType,
                this.schedule,
                this.weekDay,
                new DeferredActionLambda(1, scheduleType, this));

        String defaultLevelInfoText = null;

        if (showDefaultLevelInfo) {
            LevelLocator defaultLevelLocator = locators.locate(scheduleType.getDefaultLevel());
            defaultLevelInfoText = ScheduleHelper.getStringSafe(resources, R.string.screen_schedule_defultLevelInfo, defaultLevelLocator.getLabel(resources));
        }
        Iterable<ScheduleBlock> sortedBlocks = (Iterable<ScheduleBlock>) kotlin.collections.CollectionsKt.sortedWith(
                (Iterable) dayBlocks.values(), ScheduleBlockListAdapter.Item.BLOCK_COMPARATOR);
        ArrayList blockItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedBlocks, 10));
        for (ScheduleBlock sortedBlock : sortedBlocks) {
            blockItems.add(new ScheduleBlockListAdapter.Item.Block(sortedBlock, ScheduleBlockListAdapter.ViewType.Edit));
        }
        ArrayList blockListItems = blockItems;
        // Added after all blocks, so three blocks give the list Block, Block, Block, Disclaimer.
        if (defaultLevelInfoText != null) {
            blockListItems.add(
                    new ScheduleBlockListAdapter.Item.Disclaimer(defaultLevelInfoText, ScheduleBlockListAdapter.ViewType.Disclaimer));
        }


        // The timeline's highest level is the type's default level, and its fill mode is chosen
        // from the locators.
        view.showTimeline(streamBlocks,
                scheduleType.getDefaultLevel(),
                locators,
                LevelListDecorator.fillModeFor(locators));
        view.showBlockList(scheduleType, locators, blockListItems);
        view.showPreviewBlock(previewBlock);
    }

    @Override
    public void showEditor() {
        view.showContent();
    }

    @Override
    public void showPicker() {
        view.showLoading();
    }

    public void saveSchedule() {
        WeekDay weekDay = this.weekDay;
        EnumSet<WeekDay> selectedDays = this.selectedDays;
        // Mutates the shared selectedDays set, so every save covers at least the current weekday,
        // and that day stays selected afterwards.
        selectedDays.add(weekDay);

        // With no model nothing is submitted, but reloadSchedule still runs at the end.
        ScheduleParams scheduleParams = getScheduleModel();
        if (scheduleParams != null) {
            // Disposes the previous save subscription and its pending delayed task before this
            // save starts.
            disposables.clear();
            ScheduleBlockBuilder scheduleBuilder = scheduleParams.getSchedule().toBuilder();
            // Each selected day is emptied first so blocks deleted in memory do not survive from
            // the model's schedule. For example, with Monday current and Wednesday selected, both
            // days are cleared and then refilled from this.schedule's Monday and Wednesday blocks.
            scheduleBuilder.clearDays(selectedDays);
            // All day–block pairs are collected first and applied in a second pass. Each entry
            // keeps its sparse index key, so block positions are preserved.
            ArrayList<Pair<WeekDay, Map.Entry<Integer, ScheduleBlock>>> timeBlocks = new ArrayList<>();
            Iterator<WeekDay> iterator = selectedDays.iterator();
            while (iterator.hasNext()) {
                WeekDay currentWeekDay = iterator.next();
                Map<Integer, ScheduleBlock> sparseBlocks = schedule.getSparseBlocks(currentWeekDay);
                ArrayList localDestination = new ArrayList(sparseBlocks.size());
                for (Map.Entry<Integer, ScheduleBlock> entry : sparseBlocks.entrySet()) {
                    Pair<WeekDay, Map.Entry<Integer, ScheduleBlock>> pair = new Pair<>(currentWeekDay, entry);
                    localDestination.add(pair);
                }
                timeBlocks.addAll(localDestination);
            }
            for (Pair<WeekDay, Map.Entry<Integer, ScheduleBlock>> timeBlock : timeBlocks) {
                WeekDay timeBlockDay = timeBlock.component1();
                Map.Entry<Integer, ScheduleBlock> scheduleBlockEntry = timeBlock.component2();
                scheduleBuilder.setBlock(timeBlockDay, scheduleBlockEntry.getKey(), scheduleBlockEntry.getValue());
            }
            final SafeSingleObserver observer = new SafeSingleObserver<>();
            observer.addSuccessConsumer(new DelegatingConsumer(this, 0));
            observer.addDisposableConsumer(new ConsumerFunctionAdapter(this, 0));
            observer.addErrorConsumer(new PresenterConsumer(this, 0));
            scheduleParams
                    .applySchedule(scheduleBuilder.build())
                    .subscribe(observer);

            // A delayed task with the same model runs 10 s later. It sits in disposables, so a
            // newer save cancels it.
            disposables.add(SchedulerProvider.defaultScheduler().scheduleDirect(new ScheduleBlockRunnable(this, scheduleParams), 10000L, TimeUnit.MILLISECONDS));
        }
        reloadSchedule();
    }

    @Override
    public void applyResult(@NonNull DailyBlockScheduleResult result) {
        // Every result edits only the current weekDay. An unknown subtype is reported and
        // otherwise ignored.
        if (result instanceof DailyBlockScheduleResult.Created) {
            ScheduleBlock block = ((DailyBlockScheduleResult.Created) result).getBlock();
            scheduleCreatedBlock(block, weekDay);
        } else if (result instanceof DailyBlockScheduleResult.Deleted) {
            ScheduleBlock block = ((DailyBlockScheduleResult.Deleted) result).getBlock();
            removeBlock(block);
        } else if (result instanceof DailyBlockScheduleResult.Edited) {
            ScheduleBlock existing = ((DailyBlockScheduleResult.Edited) result).getBlock();
            ScheduleBlock edited = ((DailyBlockScheduleResult.Edited) result).getEditedBlock();
            replaceBlock(existing, edited);
        } else {
            ErrorReporter.unexpectedBranch();
        }
    }

    public void removeBlock(@NonNull ScheduleBlock block) {
        // Blocks missing from today's sparse map are ignored, which also keeps getBlockIndex from
        // falling back to 0.
        if (ScheduleBlockLookup.findKey(schedule.getSparseBlocks(weekDay), block) == null) {
            return;
        }
        ScheduleBlockBuilder scheduleBuilder = schedule.toBuilder();
        scheduleBuilder.removeBlock(weekDay, getBlockIndex(block));
        schedule = scheduleBuilder.build();

        // A false modified flag leads to an immediate save. Otherwise the view is only told the
        // schedule changed, and the edit stays in memory.
        if (!scheduleBuilder.getModified()) {
            saveSchedule();
        } else {
            view.showScheduleChanged();
        }
    }

    private void scheduleCreatedBlock(@NonNull ScheduleBlock block, @NonNull WeekDay weekDay) {
        // Tracked before the block is added, for every created result.
        analytics.track();
        ScheduleBlockBuilder scheduleBuilder = schedule.toBuilder();
        scheduleBuilder.addBlock(weekDay, block);
        schedule = scheduleBuilder.build();

        if (!scheduleBuilder.getModified()) {
            saveSchedule();
        } else {
            view.showScheduleChanged();
        }
    }

    public void replaceBlock(@NonNull ScheduleBlock existing,
                             @NonNull ScheduleBlock block) {
        // An equal replacement still passes the lookup but leaves the schedule untouched.
        boolean areEqual = existing.equals(block);
        if (ScheduleBlockLookup.findKey(schedule.getSparseBlocks(weekDay), existing) == null) {
            return;
        }
        if (!areEqual) {
            ScheduleBlockBuilder scheduleBuilder = schedule.toBuilder();
            scheduleBuilder.setBlock(weekDay, getBlockIndex(existing), block);
            schedule = scheduleBuilder.build();

            if (!scheduleBuilder.getModified()) {
                saveSchedule();
            } else {
                view.showScheduleChanged();
            }
        }
    }

    public int getBlockIndex(@NonNull ScheduleBlock block) {
        Map<Integer, ScheduleBlock> sparseBlocks = schedule.getSparseBlocks(weekDay);
        Integer blockIndex = (Integer) ScheduleBlockLookup.findKey(sparseBlocks, block);
        // Falls back to 0 when the block is absent; the callers in this class check presence
        // first.
        return blockIndex != null ? blockIndex : 0;
    }

    @Override
    public void onDestroy() {
        // Listeners and saved state are released before the presenter reference, and the
        // superclass tears down last, reversing onStart.
        view.unbindListeners();
        view.clearSaveState();
        view.clearPresenter();

        super.onDestroy();
    }

    @Override
    public void onStart() {
        // The superclass starts first, so view callbacks only reach an already started presenter.
        super.onStart();
        view.setPresenter(this);
        view.setBlockListener(this);
    }
}
