/*
 * Drives the editor for one weekday of a time-based tariff price schedule, sitting between a
 * shared schedule store and a block-editing view. rebuildTimeTable reloads the schedule and its
 * type from the store and, while a view is attached, pushes a timeline, a block list and a preview
 * block to it; onStart, dismiss and saveSchedule all end in it. Picker results come back through
 * applyResult, which changes an in-memory copy via the schedule's builder and then either writes
 * it to the store or tells the view the schedule changed. Edit and add requests reach the view
 * only after a first rebuild has set the schedule type.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.schedule;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksView;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.ScheduleBlockListAdapter;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleResult;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.Tracking;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import unnamed.BlockListConfiguration;
import unnamed.CollectionUtils;
import unnamed.DefaultScheduleBlocks;
import unnamed.ErrorReporter;
import unnamed.MapKeys;
import unnamed.NullableLists;
import unnamed.ScheduleBlockBuilder;
import unnamed.ScheduleEditListener;
import unnamed.OfferFetcher;
import unnamed.TariffRepository;
import unnamed.TariffScheduleView;
import unnamed.ScheduleBlockEditor;
import unnamed.TimelineLevelColors;

public final class TariffTimeBasedSchedulePresenter extends TariffBasePresenter<ScheduleBlockEditor> implements ScheduleEditListener, ScheduleBlockListAdapter.BlockListener {
	/**
	 * Null until rebuildTimeTable first runs; editItem and setBlock do nothing while it is null.
	 */
	public ScheduleType scheduleType;
	public final WeekDay day;
	public final TariffScheduleView scheduleStore;
	public final Resources resources;
	public final BlockListConfiguration adapterConfig;
	/**
	 * In-memory working copy: it starts as Schedule.DEFAULT, is replaced from the store on each
	 * rebuild and by picker results, and reaches the store only through saveSchedule.
	 */
	public Schedule schedule;
	public final TariffLevelListLocator levelLocator;
	public final String title;

	public TariffTimeBasedSchedulePresenter(ScheduleBlockEditor view, TariffRepository repository, OfferFetcher coordinator, ConnectionManager connectionManager, WeekDay day, TariffScheduleView scheduleStore, Resources resources, BlockListConfiguration adapterConfig, String str) {
		super(view, connectionManager, repository, coordinator, str);
		this.day = day;
		this.scheduleStore = scheduleStore;
		this.resources = resources;
		this.adapterConfig = adapterConfig;
		this.schedule = Schedule.DEFAULT;
		this.levelLocator = new TariffLevelListLocator();
		this.title = "tariff_time_based_price_schedule";
	}

	@Override
	public final void clearBlock() {
		// Clearing writes the current in-memory schedule to the store and redraws.
		saveSchedule();
	}

	@Override
	public final void dismiss() {
		// Reloads from the store, so an in-memory schedule that was not saved is dropped.
		rebuildTimeTable();
	}

	@Override
	public final void editItem(ScheduleBlock block) {
		AnalyticsTracker.trackEvent("tariff_time_based_price_schedule_action", "item_edit");
		ScheduleType type = this.scheduleType;
		if (type != null) {
			this.view.onBlockPickedForDay(block, this.levelLocator, type, this.day, new Tracking("schedule_block_picker_action", "existed_time_price_period_save_clicked", "existed_time_price_period_delete_clicked", "existed_time_price_period_delete_confirm", "existed_time_price_period_delete_cancel"));
		}
	}

	/**
	 * The result is used as the block position for the builder's removeBlock and setBlock calls.
	 */
	public final int indexOfBlock(ScheduleBlock block) {
		Integer num = (Integer) MapKeys.keyOf(this.schedule.getSparseBlocks(this.day), block);
		if (num != null) {
			return num.intValue();
		}
		return 0;
	}

	@Override
	public final void onDestroy() {
		// The view drops its presenter reference before the base class tears down.
		this.view.clearPresenter();
		super.onDestroy();
	}

	@Override
	public final void onStart() {
		// Base start runs first; then the toolbar shows the day, this presenter receives
		// block-list events, and the first rebuild sets schedule and scheduleType.
		super.onStart();
		ScheduleBlockEditor view = this.view;
		view.setToolbarConfiguration(new CommonTariffToolbarConfiguration(null, this.day.toString(), null, null, 29));
		view.setBlockListener(this);
		rebuildTimeTable();
	}

	public final void rebuildTimeTable() {
		TariffScheduleView store = this.scheduleStore;
		Schedule schedule = store.getSchedule();
		// Schedule and type are refreshed even when no view is attached, so later picker results
		// work on current data.
		this.schedule = schedule;
		ScheduleType type = schedule.getType();
		this.scheduleType = type;
		if (isAttached()) {
			Schedule currentSchedule = this.schedule;
			WeekDay currentDay = this.day;
			Map sparseBlocks = currentSchedule.getSparseBlocks(currentDay);
			List<ScheduleBlock> blocks = currentSchedule.getBlocks(currentDay);
			ScheduleBlock defaultBlock = DefaultScheduleBlocks.newDefaultBlock(sparseBlocks, type, currentSchedule, currentDay, new TariffsScheduleEditDayPresenter$rebuildTimeTable$newDefaultBlock$1(0, this, TariffTimeBasedSchedulePresenter.class, "getDefaultScheduleBlock", "getDefaultScheduleBlock()Lcom/zenbetor/viconnect/logic/installation/value/schedule/ScheduleBlock;", 0));
			// Only the store's first level, if any, becomes the header row, with its colour
			// resolved through the adapter configuration's context; with no levels the list has no
			// header.
			TariffScheduleLevel level = (TariffScheduleLevel) CollectionsKt.firstOrNull(store.getLevels());
			TariffLevelListLocator locator = this.levelLocator;
			ScheduleBlockListAdapter.Item.LevelRow header = null;
			if (level != null) {
				locator.getClass();
				LevelLocator levelInfo = TariffLevelListLocator.forLevel(level);
				int color = ((Context) this.adapterConfig.context).getColor(levelInfo.getColorRes());
				header = new ScheduleBlockListAdapter.Item.LevelRow(color, levelInfo.getIconRes(), levelInfo.getLabel(this.resources), this.adapterConfig.name, ScheduleBlockListAdapter.ViewType.ValueRow);
			}
			Collection headerItems = (Collection) NullableLists.listOfNotNull(header);
			// Blocks are sorted by BLOCK_ORDER and each becomes an editable row after the optional
			// header, so one level and three blocks give four items.
			Iterable iterable = (Iterable) CollectionsKt.sortedWith((Iterable) sparseBlocks.values(), ScheduleBlockListAdapter.Item.BLOCK_ORDER);
			ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
			Iterator it = iterable.iterator();
			while (it.hasNext()) {
				arrayList.add(new ScheduleBlockListAdapter.Item.BlockRow((ScheduleBlock) it.next(), ScheduleBlockListAdapter.ViewType.Edit));
			}
			List items = CollectionsKt.plus(headerItems, arrayList);
			DailyBlocksView blocksView = this.view;
			blocksView.showTimeline(blocks, type.getDefaultLevel(), locator, TimelineLevelColors.of(locator));
			blocksView.showBlockList(type, locator, items);
			blocksView.showPreviewBlock(defaultBlock);
		}
	}

	public final void saveSchedule() {
		// Writes the working copy and then reloads it, so the view redraws from what the store now
		// holds.
		this.scheduleStore.setSchedule(this.schedule);
		rebuildTimeTable();
	}

	@Override
	public final void setBlock(ScheduleBlock block) {
		AnalyticsTracker.trackEvent("tariff_time_based_price_schedule_action", "add_item_clicked");
		ScheduleType type = this.scheduleType;
		if (type != null) {
			this.view.onBlockPicked(block, this.levelLocator, type, new Tracking("schedule_block_picker_action", "new_time_price_period_save_clicked", null, null, null));
		}
	}

	@Override
	public final void showEditor() {
	}

	@Override
	public final void showPicker() {
		// Picker requests only put the view into its loading state here.
		this.view.showLoading();
	}
	
	@Override
	public final String getTitle() {
		return this.title;
	}
	
	@Override
	public final void applyResult(DailyBlockScheduleResult result) {
		if (result instanceof DailyBlockScheduleResult.Created) {
			ScheduleBlock block = ((DailyBlockScheduleResult.Created) result).getBlock();
			// Dereferences the block so that a null block fails here with a NullPointerException
			// before the schedule is touched.
			block.getClass();
			ScheduleBlockBuilder builder = this.schedule.toBuilder();
			builder.addBlock(this.day, block);
			this.schedule = builder.build();
			// A builder that reports no modification leads to saving and redrawing; a modified one
			// only makes the view show its schedule-changed state, leaving the store as it was.
			if (!builder.getModified()) {
				saveSchedule();
				return;
			} else {
				this.view.showScheduleChanged();
				return;
			}
		} else if (result instanceof DailyBlockScheduleResult.Deleted) {
			ScheduleBlock block2 = ((DailyBlockScheduleResult.Deleted) result).getBlock();
			block2.getClass();
			// A block the reloaded schedule no longer holds is left alone, as indexOfBlock would
			// give the day's first block.
			if (MapKeys.keyOf(this.schedule.getSparseBlocks(this.day), block2) == null) {
				return;
			}
			ScheduleBlockBuilder builder2 = this.schedule.toBuilder();
			// The index comes from the same key lookup as the guard above, so it names the deleted
			// block's own slot.
			builder2.removeBlock(this.day, indexOfBlock(block2));
			this.schedule = builder2.build();
			if (!builder2.getModified()) {
				saveSchedule();
			} else {
				this.view.showScheduleChanged();
			}
			// Runs after either branch, showing the adapter configuration's callback value as
			// description text.
			this.view.showDescription((String) this.adapterConfig.callback);
			return;
		} else if (result instanceof DailyBlockScheduleResult.Edited) {
			DailyBlockScheduleResult.Edited edited = (DailyBlockScheduleResult.Edited) result;
			ScheduleBlock block3 = edited.getBlock();
			ScheduleBlock editedBlock = edited.getEditedBlock();
			block3.getClass();
			editedBlock.getClass();
			// As for a delete, a block the reloaded schedule no longer holds is left alone.
			if (MapKeys.keyOf(this.schedule.getSparseBlocks(this.day), block3) == null) {
				return;
			}
			// An edit that leaves the block equal to the original changes nothing and shows
			// nothing.
			if (!block3.equals(editedBlock)) {
				ScheduleBlockBuilder builder3 = this.schedule.toBuilder();
				builder3.setBlock(this.day, indexOfBlock(block3), editedBlock);
				this.schedule = builder3.build();
				if (!builder3.getModified()) {
					saveSchedule();
					return;
				} else {
					this.view.showScheduleChanged();
					return;
				}
			}
			return;
		} else {
			// Any other result type is handed to the error reporter.
			ErrorReporter.noWhenBranchMatched();
			return;
		}
	}
}
