/*
 * Presenter for editing the blocks of one weekday's schedule. It registers itself as change,
 * action and click listener on the view while resumed and clears these on destroy.
 * onScheduleLoaded reads the schedule type, derives a suggested block and sends the day's blocks
 * and picker data to the view. Adapter callbacks and picker results all end in applyScheduleEdit,
 * which rebuilds modifiedSchedule and then either disables the done button or marks the weekday
 * changed and refreshes. Block positions are looked up in modifiedSchedule, so every edit must
 * pass through it.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks

import android.content.res.Resources
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.mobile.R
import unnamed.NavigationManager
import com.zenbetor.vicare.service.resource.level.list.LevelListLocator
import com.zenbetor.vicare.view.schedule.details.daily.BaseSchedulePresenter
import com.zenbetor.vicare.view.schedule.details.daily.ScheduleAnalytics
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleResult
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.schedule.HeatingDeviceSchema
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlockFactory
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBuilder
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleValue
import javax.inject.Inject
import levels.ScheduleLevelNames
import maps.SparseBlockIndex
import com.zenbetor.vicare.internal.di.scope.PresenterScope

@PresenterScope
internal class DailyBlocksSchedulePresenter @Inject constructor(
    view: DailyBlocksContract.DailyBlocksView,
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    navigationManager: NavigationManager,
    weekDay: WeekDay,
    scheduleShortcut: ScheduleModel.Shortcut,
    analytics: ScheduleAnalytics,
    private val allowOverlap: Boolean,
    private val resources: Resources
) : BaseSchedulePresenter<DailyBlocksContract.DailyBlocksView>(
    view, installationModelManager, connectionManager, navigationManager, weekDay, scheduleShortcut, analytics
),
    DailyBlocksContract.DailyBlocksPresenter,
    ScheduleBlockListAdapter.BlockChangeListener,
    ScheduleBlockListAdapter.BlockActionListener,
    ScheduleBlockListAdapter.BlockClickListener {

    /**
     * Block last collapsed and highlighted; reset only when onBlockUpdated reports that same
     * block.
     */
    private var selectedBlock: ScheduleBlock? = null

    override fun onResume() {
        super.onResume()
        view.setChangeListener(this)
        view.setActionListener(this)
        view.setClickListener(this)
    }

    /**
     * Undoes the three registrations from onResume before the base teardown runs.
     */
    override fun onDestroy() {
        view.clearChangeListener()
        view.clearActionListener()
        view.clearClickListener()
        super.onDestroy()
    }

    override fun onEditItem(item: ScheduleBlock, editedItem: ScheduleBlock) {
        // An edit that yields an equal block is dropped, so it neither marks the weekday changed
        // nor disables the done button.
        if (item != editedItem) {
            applyScheduleEdit {
                // The position is read from modifiedSchedule before the rebuilt schedule is
                // assigned, because the lambda runs inside applyScheduleEdit before that
                // assignment.
                it.set(currentWeekDay, findBlockPosition(item), editedItem)
            }
        }
    }

    override fun onBlockUpdated(item: ScheduleBlock) {
        // Updates to any other block leave the current highlight in place.
        if (item == selectedBlock) {
            selectedBlock = null
            view.highlightBlock(null)
        }
    }

    fun onAddItem(newItem: ScheduleBlock) {
        // Tracked before the edit, so it is counted even when the builder reports no change.
        analytics.trackBlockAdded()

        applyScheduleEdit {
            it.add(currentWeekDay, newItem)
        }
    }

    override fun onBlockClick(newItem: ScheduleBlock) {
        // Does nothing until onScheduleLoaded has set scheduleType.
        scheduleType?.also { scheduleType ->
            scheduleEditor.insertBlock(newItem, scheduleId, scheduleType, currentWeekDay, allowOverlap)
        }
    }

    override fun onBlockCollapsed(item: ScheduleBlock) {
        selectedBlock = item
        view.highlightBlock(item)
    }

    override fun onDeleteItem(item: ScheduleBlock) {
        applyScheduleEdit {
            it.remove(currentWeekDay, findBlockPosition(item))
        }
    }

    override fun onDefaultBlockChanged(newDefaultBlock: ScheduleBlock) {
        scheduleType?.also {
            scheduleEditor.setDefaultBlock(newDefaultBlock, scheduleId, it)
        }
    }

    override fun onScheduleLoaded(schedule: ScheduleValue, levelLocators: LevelListLocator, weekDay: WeekDay) {
        // A null type skips every view update below.
        scheduleType = schedule.type()
        scheduleType?.also { scheduleType ->
            val currentSchedule = schedule.sparseBlocksOn(weekDay)
            val currentBlocks = schedule.blocksOn(weekDay)

            // Falls back to the default schema when there is no installation, no heating data, or
            // detection gives null.
            val heatingDeviceSchema = installation?.heating?.let { HeatingDeviceSchema.detect(it) }
                ?: HeatingDeviceSchema.defaultSchema()

            // Offer a new default block only while the day still has room for more blocks
            val defaultBlock = when {
                // Once the day's sparse block count reaches maxBlockCount, no suggestion is passed
                // to the picker.
                currentSchedule.size < scheduleType.maxBlockCount() -> {
                    val defaultBlock = ScheduleBlockFactory.defaultBlock(scheduleType, heatingDeviceSchema)

                    val lastBlockEnd = schedule.lastBlockAt(weekDay).end()

                    // Place the suggested block right after the last existing one
                    if (defaultBlock != null && currentSchedule.isNotEmpty() && lastBlockEnd.isBefore(Time.END_OF_DAY)) {
                        // For example, a last block ending at 08:00 and a one-hour block duration
                        // give a suggestion from 08:00 to 09:00 with the default block's level.
                        ScheduleBlock(
                            lastBlockEnd,
                            Time.plus(lastBlockEnd, scheduleType.blockDuration()),
                            defaultBlock.level()
                        )
                    } else {
                        // Used as is on an empty day or when the last block already reaches
                        // END_OF_DAY; may itself be null.
                        defaultBlock
                    }
                }
                else -> null
            }

            // Title embeds the display name of the schedule type's default level.
            val title = resources.getString(R.string.data_points_sop_widget_nzlx, levelLocators.locate(scheduleType.defaultLevel()).getName(resources))

            view.showDailySchedule(weekDay, currentBlocks, scheduleType.defaultLevel(), levelLocators, ScheduleLevelNames.namesOf(levelLocators))
            view.showSchedulePicker(scheduleType, levelLocators, currentSchedule, defaultBlock, title)
        }
    }

    override fun onResultReceived(result: DailyBlockScheduleResult) {
        // Picker results reuse the same handlers as the adapter callbacks.
        when (result) {
            is DailyBlockScheduleResult.Created -> onAddItem(result.block)
            is DailyBlockScheduleResult.Deleted -> onDeleteItem(result.block)
            is DailyBlockScheduleResult.Edited -> onEditItem(result.oldBlock, result.newBlock)
        }
    }

    // Position of the block in the sparse map of the current day, 0 if it is not found
    private fun findBlockPosition(block: ScheduleBlock): Int {
        val sparseBlocksOnCurrentDay = modifiedSchedule.sparseBlocksOn(currentWeekDay)
        // A block not in the map yields 0, so the edit or removal then targets the first position.
        return SparseBlockIndex.indexOf(sparseBlocksOnCurrentDay, block) ?: 0
    }

    private fun applyScheduleEdit(block: (ScheduleBuilder) -> ScheduleBuilder) {
        val blockBuilder = modifiedSchedule.toBuilder()

        // isUnchanged is checked on the same builder after build, so it reflects what the lambda
        // did.
        modifiedSchedule = block(blockBuilder).build()

        // No change: the weekday is not recorded and the done button is disabled.
        if (blockBuilder.isUnchanged()) {
            notifyScheduleUnchanged()
        } else {
            addCurrentWeekDay()
        }
    }

    private fun addCurrentWeekDay() {
        // Records the day as edited, then redraws from modifiedSchedule.
        changedWeekDays.add(currentWeekDay)
        refreshBlocks()
    }

    private fun notifyScheduleUnchanged() {
        view.disableDoneButton()
    }

    override fun onCancelClicked() {
        view.close()
    }

    override fun onCloseRequested() {
        navigateBack()
    }

    /**
     * Saving is delegated to the view; this presenter does not persist anything itself.
     */
    override fun onDoneClicked() {
        view.saveSchedule()
    }

    /**
     * Treated like an edit: the current weekday is marked changed before refreshing.
     */
    override fun onScheduleRefreshRequested() {
        addCurrentWeekDay()
    }
}
