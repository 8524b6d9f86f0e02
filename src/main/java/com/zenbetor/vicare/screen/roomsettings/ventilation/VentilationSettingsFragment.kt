/*
 * Shows a room's ventilation settings: click listeners forward the user's actions to the
 * presenter, and the presenter's calls through ScreenContract show or hide the operating-mode row,
 * the level legend list and the weekly schedule widget. The presenter is set in
 * injectDependencies, and the click listeners only read it when tapped, so it must be set before
 * the first tap. The one ExpandableWidgetGroup is shared with the daily schedule fragments through
 * provideGroup. The legend's bottom sheet is opened by tag, and the level list depends on the
 * adapter installed in onBind.
 */
package com.zenbetor.vicare.screen.roomsettings.ventilation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.databinding.FragmentSettingsVentilationBinding
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import unnamed.BaseFragment2
import unnamed.ComponentProvider7
import unnamed.ConnectionManagerProvider
import unnamed.DependencyProvider
import unnamed.InstanceFactory
import unnamed.InstanceHolder
import unnamed.LevelLocatorAdapter
import unnamed.ManagerSupplier
import unnamed.PresenterProvider
import unnamed.ScheduleDayAdapter
import unnamed.ScreenActionCallbacks
import unnamed.ScreenContract
import unnamed.ScrollDirectionListener
import unnamed.ServiceFactory
import unnamed.SwitchingProvider
import unnamed.WeekDayListener
import com.zenbetor.common.date.WeekDay
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import unnamed.ViewLabelHelper
import unnamed.showDialogIfAbsentWithDefaults
import java.util.ArrayList
import dagger.internal.DoubleCheck

class VentilationSettingsFragment :
    BaseFragment2<ScreenActionCallbacks, FragmentSettingsVentilationBinding>(),
    ScreenContract, AbstractDailyScheduleFragment.ExpandableGroupProvider {

    override val isExpandable: Boolean = true

    /**
     * Created once per fragment with MaxOneExpanded, so every widget that obtains it through
     * provideGroup uses the same rule that at most one of them is expanded at a time.
     */
    val expandableGroup: ExpandableWidgetGroup =
        ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded)

    override fun provideGroup(): ExpandableWidgetGroup = expandableGroup

    override fun onBind(binding: FragmentSettingsVentilationBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)

        val context = this.requireContext()

        binding.levelsLegend.run {
            // The divider drawable separates the legend rows, and a null itemAnimator turns off
            // the change animations when new lists are submitted.
            this.addItemDecoration(context.createDividerWithDrawable(R.drawable.item_divider_color_background))
            this.itemAnimator = null
            // showItems casts this adapter back to LevelLocatorAdapter, so replacing it with
            // another type would make that cast throw ClassCastException.
            this.adapter = LevelLocatorAdapter()
        }

        binding.operatingModeItem.setOnClickListener {
            presenter.onVentilationOperatingModeSelected()
        }

        binding.helpButton.setOnClickListener {
            this.presenter.onHelpSelected()
        }

        // The options button's extend and shrink are the two callbacks, and the listener is given
        // the scroll view it should watch.
        ScrollDirectionListener(
            binding.optionsButton::extend,
            binding.optionsButton::shrink
        ).also {
            it.dispatchScrollCheck(binding.scrollView)
        }

        this.binding.apply {
            ViewLabelHelper.setAccessibilityLabel(operatingModeItem, getString(R.string.accessibility_action_change_operation_mode))
            operatingModeHeadline.show()
            levelsHeadline.show()
            scheduleHeadline.show()
            ViewLabelHelper.setAccessibilityLabel(optionsButton, getString(R.string.accessibility_action_more_options))
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Builds the presenter from the app's dependency providers.
        val dependencies = appDependencyProvider()
        val fragmentInstance = InstanceFactory.of(this)
        val connectionManagerProvider = ConnectionManagerProvider(dependencies, 19)
        val dependencyProvider = DependencyProvider(dependencies, 27)
        val managerSupplier = ManagerSupplier(dependencies, 19)
        val serviceFactory = ServiceFactory(dependencies, 20)
        val switchingProvider = SwitchingProvider(serviceFactory, 4)
        val componentProvider = ComponentProvider7(dependencies, 21)
        // DoubleCheck memoizes the provider, but get() is called at once, so one presenter is
        // built per injection. The cast throws if PresenterProvider yields anything that is not
        // ScreenActionCallbacks.
        presenter = DoubleCheck.provider(
            PresenterProvider(
                fragmentInstance,
                connectionManagerProvider,
                dependencyProvider,
                managerSupplier,
                switchingProvider,
                serviceFactory,
                componentProvider,
                2
            )
        ).get() as ScreenActionCallbacks
    }

    /**
     * The help button's visibility follows the flag directly: true shows it, false hides it.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.apply { helpButton.isVisible = isLoading }
    }

    override fun setMessage(titleId: String) {
        // The text becomes the toolbar title and is also announced, so screen-reader users hear
        // the change.
        binding.apply { toolbar.apply {
            title = titleId
            announceForAccessibility(titleId)
        } }
    }

    override fun showItems(title: String, items: ArrayList<Item>, tooltipVisible: Boolean) {
        binding.apply {
            // An empty list hides the headline, the legend and the tooltip whatever tooltipVisible
            // says. For example, items of size 0 with tooltipVisible true still leave the tooltip
            // hidden.
            if (items.isNotEmpty()) {
                levelsHeadline.title = title
                levelsHeadline.isVisible = true
                (levelsLegend.adapter as LevelLocatorAdapter)
                    .submitList(items)
                levelsLegend.isVisible = true
                tooltip.isVisible = tooltipVisible
            } else {
                levelsHeadline.isVisible = false
                levelsLegend.isVisible = false
                tooltip.isVisible = false
            }
        }
    }

    override fun showSchedule(schedule: Schedule?, locators: ScheduleLocators, optionsVisible: Boolean) {
        binding.apply {
            // A null schedule hides the headline, the options button and the widget. A non-null
            // schedule with optionsVisible false shows the headline and the widget but keeps the
            // options button hidden.
            val hasSchedule = schedule != null
            scheduleHeadline.isVisible = hasSchedule
            optionsButton.isVisible = hasSchedule && optionsVisible
            scheduleWidget.isVisible = hasSchedule
            if (hasSchedule) {
                // A new adapter is built on each call, and checkNotNull is only reached once
                // hasSchedule is true. Tapped weekdays are forwarded to the presenter.
                scheduleWidget.setAdapter(
                    ScheduleDayAdapter(
                        checkNotNull(schedule),
                        locators,
                        object : WeekDayListener {
                            override fun onWeekDaySelected(weekDay: WeekDay) {
                                presenter.onWeekDaySelected(weekDay)
                            }
                        }
                    )
                )
                // The click listener is set only when a schedule exists, and each call replaces
                // the listener set before it.
                optionsButton.setOnClickListener {
                    presenter.onOptionsSelected()
                }
            }
        }
    }

    override fun setItems(items: ArrayList<Item>) {
        // The tag names the sheet, and the lambda builds a LegendBottomSheetFragment carrying the
        // given items.
        showDialogIfAbsentWithDefaults("legend_bottom_sheet") {
            LegendBottomSheetFragment.newInstance(items)
        }
    }

    /**
     * Shows the operating-mode headline and row, with the passed text as the row's title.
     * clearItems is the reverse and hides both.
     */
    override fun showError(title: String) {
        binding.apply {
            operatingModeHeadline.isVisible = true
            operatingModeItem.run {
                isVisible = true
                this.title = title
            }
        }
    }

    override fun clearItems() {
        binding.apply {
            operatingModeHeadline.isVisible = false
            operatingModeItem.isVisible = false
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        root: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSettingsVentilationBinding.inflate(inflater, container, false)

}
