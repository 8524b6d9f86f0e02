/*
 * Renders a DHW settings screen and relays user input to a presenter, which answers through the
 * ScreenView6 methods below. setupViews wires the temperature list, the scroll-driven options
 * button and each settings row's click to one presenter call. The presenter then drives the view
 * methods that toggle rows, fill the temperature list and schedule widget, and show the banner,
 * snackbar or dialog. injectDependencies builds that presenter from providers over screenComponent
 * and a restored or default ViewState. The "EfficiencyDialog" tag ties together the dialog it
 * opens, the alert callbacks registered in onCreate and the dialog's removal in onPause.
 */
package com.zenbetor.vicare.screen.roomsettings.dhw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import unnamed.BaseFragment2
import unnamed.DependencyProvider6 as CommandExecutorProvider
import unnamed.CommandUseCaseFactory
import unnamed.ScreenCallbacks3
import unnamed.DependencyProvider14 as DeviceProvider
import unnamed.DhwScheduleUseCaseFactory
import unnamed.ScreenViewModelProvider as DhwSettingsPresenterFactory
import unnamed.DhwSettingsUseCaseFactory
import unnamed.ScreenView6
import unnamed.DhwTemperatureView
import unnamed.ServiceFactory5 as FeatureRepositoryProvider
import unnamed.FragmentSettingsDhwBinding
import unnamed.GatewayProvider
import unnamed.InstallationProvider
import unnamed.AppDependencyProvider as NavigatorProvider
import unnamed.PromotionalBanner
import unnamed.ScheduleDayAdapter
import unnamed.ScheduleRepositoryProvider
import unnamed.ScheduleRowView
import unnamed.ScopedProvider
import unnamed.ScrollDirectionListener
import unnamed.SettingsRepositoryProvider
import unnamed.TemperatureItem
import unnamed.TemperatureItemAdapter
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import unnamed.ViewLabelHelper
import unnamed.showAlertDialog
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Serves as the presenter's view, hands its expandable group to daily schedule fragments through
 * provideGroup, and receives alert results by tag.
 */
class DhwSettingsFragment :
    BaseFragment2<DhwTemperatureView, FragmentSettingsDhwBinding>(),
    ScreenView6,
    AbstractDailyScheduleFragment.ExpandableGroupProvider,
    AlertResultCallbacks
{

    override fun isSelectable(): Boolean = true

    // Each callback casts the level to DhwTemperatureLevel, so the adapter must only supply DHW
    // levels; any other TemperatureLevel subtype throws ClassCastException here before reaching
    // the presenter.
    private val temperatureListener = object : TemperatureItemAdapter.TemperatureListener {
        override fun onLevelChanged(level: TemperatureLevel, value: Float) {
            presenter.setTargetTemperature(level as DhwTemperatureLevel, value)
        }

        override fun onLevelSelected(level: TemperatureLevel) {
            presenter.setTemperatureLevel(level as DhwTemperatureLevel)
        }

        override fun onFormatChanged(format: ScreenCallbacks3) {
            presenter.showSchedule(format)
        }
    }

    // One group instance is shared by the temperature adapter and every provideGroup caller, so
    // MaxOneExpanded is applied across both rather than per list.
    private val expandableGroup =
        ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded)

    // Lazy because requireContext throws until the fragment is attached; the style is built on the
    // first non-null schedule and reused for every later ScheduleDayAdapter.
    private val scheduleRowStyle: Lazy<ScheduleRowView.Style> = lazy { ScheduleRowView.Style(requireContext()) }

    // Stays null until setupViews runs, so a showTiles call made before then is dropped by the
    // safe call instead of failing.
    private var settingsAdapter: TemperatureItemAdapter? = null

    override fun provideGroup(): ExpandableWidgetGroup {
        return expandableGroup
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingsDhwBinding {
        return FragmentSettingsDhwBinding.inflate(inflater, container, false)
    }

    override fun setupViews(binding: FragmentSettingsDhwBinding, savedInstanceState: Bundle?) {
        with(this.binding) {
            temperaturesHeadline.show()
            scheduleHeadline.show()
            relatedProgramsHeadline.show()
            operatingModeHeadline.show()

            ViewLabelHelper.setAccessibilityLabel(
                optionsButton,
                getString(R.string.accessibility_action_more_options)
            )

            bindNavigationClick(toolbar, this@DhwSettingsFragment)

            // The adapter gets the shared group in a list, so its expandable items join the same
            // group as the schedule fragments.
            val temperatureAdapter = TemperatureItemAdapter(temperatureListener, listOf(expandableGroup))
            settingsAdapter = temperatureAdapter
            temperatures.apply {
                adapter = temperatureAdapter
                addItemDecoration(createDividerWithDrawable(requireContext(), R.drawable.item_divider_color_background))
                // With no item animator, submitList updates replace rows without change
                // animations.
                itemAnimator = null
            }

            // Shrinks the options button while scrolling down and extends it again when scrolling up
            ScrollDirectionListener(optionsButton::shrink, optionsButton::extend).attachTo(scrollView)

            // Each row click maps to exactly one presenter call; what happens next, including any
            // navigation, is decided by the presenter.
            dhwCirculationItem.setOnClickListener {
                presenter.hideLoading()
            }
            dhwHygieneProgramItem.setOnClickListener {
                presenter.showError()
            }
            programModeItem.setOnClickListener {
                presenter.disableControls()
            }
            operatingModeItem.setOnClickListener {
                presenter.navigateBack()
            }
            dhwHysteresisItem.setOnClickListener {
                presenter.showConfirm()
            }
        }
    }

    override fun showTitle(title: String?) {
        with(binding) {
            toolbar.title = title
            toolbar.announceForAccessibility(title)
        }
    }

    // Hides the program mode row, its headline and tooltip together; showMessage is the only
    // method here that makes the row and headline visible again.
    override fun showEmptyState() {
        binding.apply {
            programModeItem.isVisible = false
            programModeHeadline.isVisible = false
            dhwProgramModeTooltip.isVisible = false
        }
    }

    override fun showTiles(items: List<TemperatureItem>) {
        settingsAdapter?.submitList(items)
    }

    // The schedule widget is enabled only while isHeating is true, and the tooltip follows
    // isReachable on its own, so a reachable but non-heating state shows the tooltip over a
    // disabled schedule.
    override fun showMessage(message: String, isHeating: Boolean, isReachable: Boolean) {
        with(binding) {
            programModeItem.isVisible = true
            programModeHeadline.isVisible = true
            programModeItem.setTitle(message)
            scheduleWidget.isEnabled = isHeating
            dhwProgramModeTooltip.isVisible = isReachable
        }
    }

    // Visibility comes only from schedule and showHeadline: with a schedule and showHeadline
    // false, the headline and widget show but the options button stays hidden. With a null
    // schedule, the previous adapter and click listener stay attached but hidden.
    override fun onScheduleUpdated(
        schedule: Schedule?,
        locators: ScheduleLocators,
        showHeadline: Boolean
    ) {
        with(binding) {
            scheduleHeadline.isVisible = schedule != null
            scheduleWidget.isVisible = schedule != null
            optionsButton.isVisible = schedule != null && showHeadline
            schedule?.let {
                // A fresh ScheduleDayAdapter is set on every non-null update, so the widget always
                // reflects the latest schedule and locators.
                scheduleWidget.setAdapter(
                    ScheduleDayAdapter(
                        it,
                        locators,
                        scheduleRowStyle.value,
                        RangedBlocksWidget.FillMode.FilledWithoutDefaultIcon
                    )
                )
                optionsButton.setOnClickListener {
                    presenter.openSchedule()
                }
            }
        }
    }

    override fun showTemperaturesHeadline(visible: Boolean) {
        // isInvisible keeps the headline's layout space when hidden, unlike the other toggles
        // here, which remove the view from layout.
        binding.temperaturesHeadline.isInvisible = !visible
    }

    override fun showHygieneProgram(visible: Boolean) {
        binding.dhwHygieneProgramItem.isVisible = visible
    }

    override fun showRelatedPrograms(visible: Boolean) {
        binding.relatedProgramsHeadline.isVisible = visible
    }

    override fun showHysteresis(visible: Boolean) {
        binding.dhwHysteresisItem.isVisible = visible
    }

    override fun showCirculation(visible: Boolean) {
        binding.dhwCirculationItem.isVisible = visible
    }

    // Each call makes the banner visible and replaces its composed content, so the latest message
    // and saving flag win; hidePromotionalBanner only hides it without clearing that content.
    override fun showSaving(messageRes: Int, saving: Boolean) {
        with(binding.promotionalBanner) {
            isVisible = true
            setContent {
                PromotionalBanner(messageRes, saving) {
                    presenter.onPromotionalBannerClick()
                }
            }
        }
    }

    override fun hidePromotionalBanner() {
        binding.promotionalBanner.isVisible = false
    }

    override fun hideOptionsButton() {
        binding.optionsButton.isVisible = false
    }

    // The dialog's tag must match the one registered in onCreate; otherwise its button and dismiss
    // results never reach onAlertAction or onAlertDismiss.
    override fun hideProgress() {
        showAlertDialog(this, "EfficiencyDialog") {
            title = getString(R.string.domain_dhw_efficiency_program_info_title)
            message = getString(R.string.domain_dhw_efficiency_program_info_text)
            positiveButtonText = getString(R.string.dialog_button_ok)
            negativeButtonText = getString(R.string.dialog_button_learn_more)
        }
    }

    override fun showError() {
        with(binding) {
            InfoSnackbar.Builder.createWithText(root, getString(R.string.snackbar_electric_heater_activated)).show()
        }
    }

    override fun showItemAt(position: Int, data: String) {
        with(binding) {
            operatingModeItem.apply {
                setDrawableStart(position)
                setTitle(data)
            }
        }
    }

    // Results for any other tag are ignored, so only the efficiency dialog's action reaches the
    // presenter.
    override fun onAlertAction(requestTag: String) {
        if (requestTag == "EfficiencyDialog") {
            presenter.showLoading()
        }
    }

    // A dismissal of the same dialog goes to a separate presenter call from its action.
    override fun onAlertDismiss(requestTag: String) {
        if (requestTag == "EfficiencyDialog") {
            presenter.showHint()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for results before any dialog can be shown; the tag list has to stay in sync
        // with the string used in hideProgress and onPause.
        AlertResultCallbacks.attach(this, this, listOf("EfficiencyDialog"))
    }

    // Notifies the presenter first, then removes any efficiency dialog found in the parent
    // fragment manager by tag, so that dialog does not outlive this pause; if none is found,
    // nothing is committed.
    override fun onPause() {
        presenter.showSaved()
        parentFragmentManager.findFragmentByTag("EfficiencyDialog")?.let {
            parentFragmentManager.commit {
                remove(it)
            }
        }
        super.onPause()
    }

    override fun injectDependencies(arguments: Bundle?) {
        super.injectDependencies(arguments)
        val appComponent = screenComponent
        // Falls back to the initial ViewState() when there are no arguments or no saved view state in them.
        val state = arguments?.let { savedState(it) as DhwSettingsScreen.ViewState? }
            ?: DhwSettingsScreen.ViewState()
        // The fragment and the view state are wrapped as fixed-instance providers so the factories
        // below can depend on them like any other provider.
        val viewProvider = InstanceFactory.create(this)
        val installationProvider = InstallationProvider(appComponent, 5)
        val deviceProvider = DeviceProvider(appComponent, 7)
        val stateProvider = InstanceFactory.create(state)
        val featureRepositoryProvider = FeatureRepositoryProvider(appComponent, 6)
        val commandExecutorProvider = CommandExecutorProvider(appComponent, 6)
        val navigatorProvider = NavigatorProvider(appComponent, 6)
        val gatewayProvider = GatewayProvider(appComponent, 5)
        val settingsRepositoryProvider = SettingsRepositoryProvider(appComponent, 5)
        val scheduleRepositoryProvider = ScheduleRepositoryProvider(appComponent, 7)
        // Factories are built bottom-up because each one takes the providers it depends on: the
        // settings use case factory needs the schedule and command factories built just before it.
        val scheduleUseCaseFactory = DhwScheduleUseCaseFactory(
            featureRepositoryProvider,
            scheduleRepositoryProvider,
            gatewayProvider,
            settingsRepositoryProvider,
            2
        )
        val commandUseCaseFactory = CommandUseCaseFactory(commandExecutorProvider, 4)
        val settingsUseCaseFactory = DhwSettingsUseCaseFactory(
            gatewayProvider,
            settingsRepositoryProvider,
            scheduleUseCaseFactory,
            commandUseCaseFactory,
            2
        )
        // get() is called right away, so the presenter is created once per injectDependencies call
        // and assigned to the base class's presenter field.
        presenter = DoubleCheck.provider(
            DhwSettingsPresenterFactory(
                viewProvider,
                installationProvider,
                deviceProvider,
                stateProvider,
                featureRepositoryProvider,
                commandExecutorProvider,
                navigatorProvider,
                settingsUseCaseFactory
            )
        ).get()
    }

    /**
     * ScreenView6's members, as DashboardTileUpdater (kind 0) sets them from the DHW model, drawn by
     * this fragment's section toggles: loading = at least one temperature level to show.
     */
    override fun setLoading(loading: Boolean) {
        showTemperaturesHeadline(loading)
    }

    /**
     * Paired by elimination: the related-programs headline (setVisible) shows when this flag or the
     * circulation schedule is set; nothing in this tree names the hygiene row here.
     */
    override fun setSaving(saving: Boolean) {
        showHygieneProgram(saving)
    }

    /** The circulation row: the model has the circulation pump's schedule (energyDetails). */
    override fun setEnabled(enabled: Boolean) {
        showCirculation(enabled)
    }

    /** The hysteresis row: the model has the hysteresis value (consumptionInfo, DhwHysteresisListener's). */
    override fun setSelected(selected: Boolean) {
        showHysteresis(selected)
    }

    /** The related programs headline: time settings or the circulation schedule are there. */
    override fun setVisible(visible: Boolean) {
        showRelatedPrograms(visible)
    }

    /** Nothing in this tree shows more. */
    override fun setItemChecked(position: Int, checked: Boolean) {
    }

    /**
     * DashboardTileUpdater calls it when the holiday mode is automatic or there is no schedule;
     * nothing in this tree shows more.
     */
    override fun showContent() {
    }

    /** Nothing in this tree shows more. */
    override fun showProgress() {
    }

    // The operating mode headline and row are shown or hidden together, only while debugEnabled is
    // true.
    override fun setDebugEnabled(debugEnabled: Boolean) {
        with(binding) {
            operatingModeHeadline.isVisible = debugEnabled
            operatingModeItem.isVisible = debugEnabled
        }
    }
}
