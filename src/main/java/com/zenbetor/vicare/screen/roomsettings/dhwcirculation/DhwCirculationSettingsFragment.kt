/*
 * Shows the DHW circulation weekday schedule and passes user input to a presenter built in
 * injectDependencies. The presenter drives the view through showSchedule and setControlsVisible.
 * Weekday taps go back to it through itemListener and options taps through the options click
 * listener, while the help button opens a screen through the activity's screen factory. The
 * presenter must be assigned in injectDependencies before the weekday or options listeners fire,
 * since both call it directly.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwcirculation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import unnamed.AppManagerProvider
import unnamed.AppRepositoryProvider
import unnamed.AppServiceProvider
import unnamed.BaseFragment2
import unnamed.CompatActivity
import unnamed.DhwCirculationContract
import unnamed.DhwCirculationPresenterFactory
import unnamed.DhwCirculationView
import unnamed.FragmentSettingsDhwCirculationBinding
import unnamed.InstallationRepositoryProvider
import unnamed.PromoSource
import unnamed.ScheduleDayAdapter
import unnamed.ScopedProvider
import unnamed.ScrollDirectionListener
import unnamed.WeekDayListener
import com.zenbetor.common.date.WeekDay
import unnamed.bindNavigationClick
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class DhwCirculationSettingsFragment :
    BaseFragment2<DhwCirculationContract, FragmentSettingsDhwCirculationBinding>(),
    DhwCirculationView {

    override fun isSelectable() = true

    /**
     * Kept as one field so every ScheduleDayAdapter built in showSchedule reuses the same
     * listener; it only hands the tapped weekday to the presenter.
     */
    private val itemListener = object : WeekDayListener {
        override fun onWeekDaySelected(weekDay: WeekDay) {
            presenter.selectDay(weekDay)
        }
    }

    /**
     * Runs the base injection first, then assembles the presenter factory; DoubleCheck.provider
     * memoizes it and the immediate get() yields the single presenter this fragment keeps.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The presenter's dependencies are wired by hand from the app and installation components.
        val component = appComponent
        // Installation-scoped providers come from this component, the rest from the app component.
        val installationComponent = appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        // Wraps this fragment in a Dagger factory so the presenter factory can pass it to the
        // presenter as its view.
        val fragmentInstance = InstanceFactory.create(this)
        val installationRepositoryProvider = InstallationRepositoryProvider(installationComponent, 1)
        val appRepositoryProvider = AppRepositoryProvider(component, 4)
        val appServiceProvider = AppManagerProvider(component, 16)
        val appManagerProvider = AppManagerProvider(component, 3)
        presenter = DoubleCheck.provider(
            DhwCirculationPresenterFactory(
                fragmentInstance,
                installationRepositoryProvider,
                appRepositoryProvider,
                appServiceProvider,
                appManagerProvider
            )
        ).get()
    }

    /**
     * A null schedule hides the headline, options button and widget. A non-null one shows the
     * headline and widget, and shows the options button only when showOptions is true; for
     * example, a schedule with showOptions false leaves options hidden. Each non-null call builds
     * a fresh adapter and reattaches the options click.
     */
    override fun showSchedule(schedule: Schedule?, locators: ScheduleLocators, showOptions: Boolean) {
        with(binding.scheduleWidget) {
            val optionsButton = binding.optionsButton
            binding.scheduleHeadline.isVisible = schedule != null
            optionsButton.isVisible = schedule != null && showOptions
            isVisible = schedule != null
            schedule?.let {
                adapter = ScheduleDayAdapter(
                    schedule = it,
                    locators = locators,
                    listener = itemListener,
                    mode = RangedBlocksWidget.FillMode.FilledWithoutDefaultIcon
                )
                optionsButton.setOnClickListener { presenter.selectOptions() }
            }
        }
    }

    /**
     * The geofencing note and the help button always switch together.
     */
    override fun setControlsVisible(visible: Boolean) {
        binding.geofencingNote.isVisible = visible
        binding.helpButton.isVisible = visible
    }

    override fun onBindBinding(binding: FragmentSettingsDhwCirculationBinding, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.bindNavigationClick(this@DhwCirculationSettingsFragment)
            helpButton.setOnClickListener {
                // The host activity must be a CompatActivity; any other host fails this cast with
                // a ClassCastException.
                val compatActivity: CompatActivity = activity as CompatActivity
                compatActivity.screenFactoryProvider
                    .helpDhwCirculationScreen()
                    .show(PromoSource.PROMOT_TAPPED, compatActivity)
            }
            // Ties the extended or shrunk state of the options button to scrolling in scrollView,
            // with one callback per state.
            ScrollDirectionListener(
                { optionsButton.extend() },
                { optionsButton.shrink() }
            ).dispatchScrollCheck(scrollView)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingsDhwCirculationBinding =
        FragmentSettingsDhwCirculationBinding.inflate(layoutInflater, container, false)

    companion object {
        const val DEFAULT_MODE = 0
    }
}
