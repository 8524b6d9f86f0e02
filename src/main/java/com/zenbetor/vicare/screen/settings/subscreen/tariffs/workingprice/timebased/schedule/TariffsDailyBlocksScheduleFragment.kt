/*
 * Lets the user view and edit the tariff time blocks of one weekday. injectDependencies builds a
 * cached schedule source and an edit-day presenter from ServiceLocator3 and the navigation
 * arguments. The presenter then drives this fragment through the TariffTimeBasedScheduleView
 * callbacks. Timeline and block-list updates are forwarded to DailyBlocksScheduleViewCommon, and
 * the block listener is set on the adapter created in onCreate. Picking a block navigates to a
 * new-block or edit-block picker, with params from BlockParamsFactory. Results posted under
 * "DailyBlockScheduleFragmentRequestKey" come back as add, edit or delete commands on the
 * presenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.schedule

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.zenbetor.common.date.WeekDay
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.vicare.view.schedule.details.daily.blocks.BlockSelection
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksScheduleViewCommon
import com.zenbetor.vicare.view.schedule.details.daily.blocks.ScheduleBlockListAdapter
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleParams
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DeleteDialogWhenRemovingItemParams
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.Tracking
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType
import unnamed.EditDayModule
import unnamed.EditDayPresenterFactory
import unnamed.FragmentTariffsTimeTableBinding
import dagger.internal.InstanceFactory
import unnamed.LevelFormatterGetter
import unnamed.LevelLabelFactory
import unnamed.LevelRepositoryGetter
import unnamed.ScheduleErrorHandlerGetter
import unnamed.ScheduleRepositoryGetter
import unnamed.ScheduleSourceFactory
import unnamed.ScheduleTrackerGetter
import unnamed.ScopedProvider
import unnamed.FragmentTariffsTimeTableBinding as ScreenBinding
import unnamed.ScrollDirectionListener
import unnamed.TariffTimeBasedScheduleView
import unnamed.TariffsDailyBlocksScheduleFragmentArgs
import unnamed.ServiceLocator3
import unnamed.ToolbarBinding
import unnamed.viewLifecycleLazy
import dagger.internal.DoubleCheck

class TariffsDailyBlocksScheduleFragment : AbstractTariffScreen<TariffsScreenActions, ScreenBinding>(), TariffTimeBasedScheduleView {

    /**
     * Most picker settings are fixed: screen title, difference tabs, the whole-day preset, and the
     * save, delete and hint strings. Only the block, locator, type, header title, tracking, delete
     * dialog and the delete flag vary per call. allowValueChange is what becomes allowDelete, so
     * with the default false the picker gets allowDelete false.
     */
    class BlockParamsFactory {
        fun createParams(
            block: ScheduleBlock,
            scheduleLocator: TariffLevelListLocator,
            scheduleType: ScheduleType,
            @StringRes title: Int,
            tracking: Tracking?,
            deleteDialogParams: DeleteDialogWhenRemovingItemParams? = null,
            allowValueChange: Boolean = false,
        ) = DailyBlockScheduleParams(
            block = block,
            scheduleLocator = scheduleLocator,
            scheduleType = scheduleType,
            screenTitle = true,
            differenceTabs = true,
            allowDelete = allowValueChange,
            showWholeDayPreset = true,
            removeWithDialogParams = deleteDialogParams,
            tracking = tracking,

            actionSave = R.string.common_save,
            actionDelete = R.string.common_delete,
            hintValueStart = R.string.daily_schedule_time_period_start,
            hintValueStop = R.string.daily_schedule_time_period_end,
            hintValueLevel = R.string.daily_schedule_select_price,
            pickerHeaderTitle = title,
        )
    }

    override val toolbarBinding: ToolbarBinding
        get() = (binding as FragmentTariffsTimeTableBinding).toolbarWrapper

    /**
     * Shared helper that does the actual timeline, block-list, time-label and preview-button work,
     * and most view callbacks below only forward to it.
     */
    val commonViewInteraction: DailyBlocksScheduleViewCommon by viewLifecycleLazy {
        DailyBlocksScheduleViewCommon(this)
    }

    /**
     * Assigned in onCreate and given to the schedule widget in onBind. Calling setBlockListener
     * before onCreate would throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: ScheduleBlockListAdapter

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // restored arguments take precedence over the initial fragment arguments
        val args = savedInstanceState?.let { restoreArgs(it) as TariffsDailyBlocksScheduleFragmentArgs? }
            ?: TariffsDailyBlocksScheduleFragmentArgs.fromBundle(requireArguments())
        val dependencies = findComponent(ServiceLocator3::class.java)
        val day = args.dayOfWeek
        args.mode
        val tariffId = args.tariffId
        val module = EditDayModule()
        val fragmentInstance = InstanceFactory.create(this)
        val repositoryGetter = ScheduleRepositoryGetter(dependencies, 6)
        val trackerGetter = ScheduleTrackerGetter(dependencies, 6)
        val errorHandlerGetter = ScheduleErrorHandlerGetter(dependencies, 5)
        val dayInstance = InstanceFactory.create(day)
        // The tariff id may be null, hence createNullable, while the day goes through create,
        // which rejects null.
        val tariffIdInstance = InstanceFactory.createNullable(tariffId)
        // DoubleCheck caches the schedule source, so the presenter factory always receives the
        // same instance.
        val scheduleSource = DoubleCheck.provider(ScheduleSourceFactory(module, repositoryGetter, tariffIdInstance, 2))
        val levelRepositoryGetter = LevelRepositoryGetter(dependencies, 5)
        val levelFormatterGetter = LevelFormatterGetter(dependencies, 5)
        val levelLabelFactory = LevelLabelFactory(levelFormatterGetter, 10)
        // The resolved presenter is cast to TariffsScheduleEditDayPresenter, and any other type
        // fails with a ClassCastException.
        presenter = DoubleCheck.provider(
            EditDayPresenterFactory(
                fragmentInstance,
                repositoryGetter,
                trackerGetter,
                errorHandlerGetter,
                dayInstance,
                scheduleSource,
                levelRepositoryGetter,
                levelLabelFactory,
                tariffIdInstance,
                2,
            )
        ).get() as TariffsScheduleEditDayPresenter
    }

    /**
     * The adapter is built in onCreate rather than in onBind, so it lasts across view recreation
     * and keeps its block listener. The first behavior group allows at most one expanded widget,
     * and the second uses Backpack.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        val behaviors = arrayOf<ExpandableWidgetGroup>(
            //only one widget expanded at a time
            ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded),

            ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.Backpack)
        )

        adapter = ScheduleBlockListAdapter(behaviors.asList())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenBinding {
        return FragmentTariffsTimeTableBinding.inflate(inflater, container, false)
    }

    /**
     * Left empty, so this screen clears no saved state.
     */
    override fun clearSaveState() = Unit

    override fun onBind(binding: ScreenBinding, savedInstanceState: Bundle?) {
        binding as FragmentTariffsTimeTableBinding
        val fab = binding.addScheduleFab
        super.onBind(binding, savedInstanceState)
        // The widget starts collapsed with its content hidden, then gets the adapter created in
        // onCreate.
        with(binding.scheduleWidget) {
            expandView(false)
            setContentVisible(false)
            setAdapter(adapter)
        }

        commonViewInteraction.updateTimeLabels()

        // The add button's shrink and extend become the listener's two scroll callbacks, and
        // dispatchScrollCheck hooks the listener up to scrollView.
        val showFabListener = ScrollDirectionListener(
            fab::shrink,
            fab::extend,
        )
        showFabListener.dispatchScrollCheck(binding.scrollView)

        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner. Results are therefore delivered only while this fragment is at least
        // STARTED, and the listener is removed when the fragment is destroyed. Registering again
        // on the next onBind replaces the earlier listener for the same key. Each result maps to
        // exactly one presenter command, and a removal carries no payload.
        requireActivity().supportFragmentManager.setFragmentResultListener("DailyBlockScheduleFragmentRequestKey", this) { _, result ->
            when (val resultWrapper = result.getListCommand()) {
                is CommandResultWrapper.ScheduleAdded -> presenter.runAddNewBlockCommand(resultWrapper.value)
                is CommandResultWrapper.ScheduleEdited -> presenter.runEditBlockCommand(resultWrapper.value)
                is CommandResultWrapper.ScheduleRemoved -> presenter.runDeleteBlockCommand()
            }
        }

        // If a new-block or edit-block picker is still on top of the back stack when this view is
        // bound, that picker is popped.
        val destinationOfBackstackTop = navController.currentBackStackEntry?.destination?.id
        if (destinationOfBackstackTop == R.id.newDailyBlockScheduleFragment || destinationOfBackstackTop == R.id.editDailyBlockScheduleFragment) {
            navController.popBackStack()
        }
    }

    /**
     * These presenter callbacks have no effect on this screen.
     */
    override fun showLoading() = Unit

    override fun showContent() = Unit

    override fun unbindListeners() = Unit

    override fun showBlockSelection(selection: BlockSelection?) = Unit

    override fun showTimeline(
        timeline: List<ScheduleBlock>,
        selected: ScheduleLevel,
        scheduleLocator: ScheduleLocators,
        fillMode: RangedBlocksWidget.FillMode
    ) {
        commonViewInteraction.updateTimeline(timeline, selected, scheduleLocator, fillMode)
    }

    override fun showBlockList(type: ScheduleType?, scheduleLocator: ScheduleLocators, blocks: ArrayList<*>?) {
        commonViewInteraction.updateBlockList(type, scheduleLocator, blocks)
    }

    override fun setBlockListener(listener: ScheduleBlockListAdapter.BlockListener?) {
        adapter.blockListener = listener
    }

    override fun removeBlockListener() {
        adapter.blockListener = null
    }

    /**
     * A null block hides the preview button. The click listener is still set and passes the block,
     * which may be null, on to onPreviewBlockClicked.
     */
    override fun showPreviewBlock(block: ScheduleBlock?) {
        val viewCommon = commonViewInteraction
        with(viewCommon.fab) {
            visibility = if (block != null) View.VISIBLE else View.GONE

            setOnClickListener {
                viewCommon.onPreviewBlockClicked(block)
            }
        }
    }

    override fun showScheduleChanged() = Unit

    /**
     * Opens the new-block picker. allowValueChange true becomes allowDelete true, and no delete
     * dialog is passed, so removeWithDialogParams is null.
     */
    override fun onBlockPicked(block: ScheduleBlock, level: TariffLevelListLocator, scheduleType: ScheduleType, tracking: Tracking?) {
        navController.navigate(
            R.id.newDailyBlockScheduleFragment,
            bundleOf(
                "PARAMS" to PARAMS_FACTORY.createParams(
                    block = block,
                    scheduleLocator = level,
                    scheduleType = scheduleType,
                    title = R.string.daily_schedule_tariffs_add_time_and_price,
                    tracking = tracking,
                    allowValueChange = true,
                )
            ),
            null,
        )
    }

    /**
     * Opens the edit picker for the given day, passing the day and a level-title flag alongside
     * the params. allowValueChange keeps its default false, so the params carry allowDelete false.
     * A delete-confirmation dialog with the remove-time-period strings is supplied as
     * removeWithDialogParams.
     */
    override fun onBlockPickedForDay(block: ScheduleBlock, level: TariffLevelListLocator, scheduleType: ScheduleType, day: WeekDay, tracking: Tracking?) {
        navController.navigate(
            R.id.editDailyBlockScheduleFragment,
            bundleOf(
                "dayOfWeek" to day,
                "scheduledLevelAsTitle" to true,
                "PARAMS" to PARAMS_FACTORY.createParams(
                    block = block,
                    scheduleLocator = level,
                    scheduleType = scheduleType,
                    title = R.string.daily_schedule_tariffs_edit_time_and_price,
                    tracking = tracking,
                    deleteDialogParams = DeleteDialogWhenRemovingItemParams(
                        titleResId = R.string.tariffs_remove_time_period_dialog_title,
                        descriptionResId = R.string.tariffs_remove_time_period_dialog_description,
                    ),
                )
            ),
            null,
        )
    }

    /**
     * BlockParamsFactory has no fields, so this one shared instance serves every fragment and
     * call.
     */
    companion object {
        val PARAMS_FACTORY = BlockParamsFactory()
    }
}
