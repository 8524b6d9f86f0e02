/*
 * Runs the heating circuit settings screen as a fragment that builds its presenter from a provider
 * graph and then serves as its view, turning presenter callbacks into text, visibility and list
 * updates on the bound layout. Two TemperatureItemAdapter instances feed the heating and cooling
 * lists and send level selections and value edits back to the presenter. A schedule widget gets an
 * adapter cached for the latest schedule and locators pair. Both temperature adapters and the
 * daily schedule share one expandable group. onBind reads the lateinit adapters, so onCreate must
 * have run first.
 */
package com.zenbetor.vicare.screen.roomsettings.circuit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.vicare.view.expandable.ExpandableWidgetGroup
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget
import com.zenbetor.vicare.view.schedule.details.daily.AbstractDailyScheduleFragment
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import unnamed.AccessibilityHintDelegate
import unnamed.AppAnalyticsProvider
import unnamed.AppClientProvider
import unnamed.AppManagerProvider
import unnamed.AppRepositoryProvider
import unnamed.AppServiceProvider
import unnamed.AppSettingsProvider
import unnamed.BaseFragment2
import unnamed.CachedProvider
import unnamed.ClientApiProvider
import unnamed.MappedProvider as ClientServiceProvider
import unnamed.ComposeUtils
import unnamed.ConstantProvider
import unnamed.SwitchingProvider6 as FragmentHostProvider
import unnamed.FragmentSettingsHeatingCircuitBinding
import unnamed.FragmentUtils
import unnamed.HeatingCircuitPresenterFactory
import unnamed.HeatingTemperatureView
import unnamed.AsyncLauncherProvider as HostServiceProvider
import unnamed.ManagerProvider5 as InstallationDataProvider
import unnamed.InstallationGatewayProvider
import unnamed.InstallationRepositoryProvider
import unnamed.MappedProvider as RepositoryUseCaseProvider
import unnamed.WeekDayListener
import com.zenbetor.common.date.WeekDay
import unnamed.ScheduleDayAdapter
import unnamed.ScheduleBaseAdapter as ScheduleAdapter
import unnamed.ScreenBinding
import unnamed.ScreenCallbacks3
import unnamed.ScrollDirectionListener
import unnamed.SettingsView9 as SettingsView
import unnamed.TemperatureItem
import unnamed.TemperatureItemAdapter
import androidx.core.view.ViewCompat
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import dagger.internal.DoubleCheck
import unnamed.InstanceFactory

/**
 * Implements SettingsView for the presenter and ExpandableGroupProvider so a daily schedule
 * fragment can join this screen's expandable group.
 */
class HeatingCircuitSettingsFragment :
    BaseFragment2<HeatingTemperatureView, FragmentSettingsHeatingCircuitBinding>(),
    SettingsView, AbstractDailyScheduleFragment.ExpandableGroupProvider {

    /**
     * Fixed value that isSelectable returns, so this screen always reports itself as selectable.
     */
    private val supportsCollapse = true

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var heatingTemperaturesAdapter: TemperatureItemAdapter

    /**
     * Built the same way as the heating adapter and receives the list from showItems instead of
     * showContacts.
     */
    lateinit var coolingTemperaturesAdapter: TemperatureItemAdapter

    /**
     * Shared by both temperature adapters, so heating and cooling edits reach the presenter the
     * same way.
     */
    private val temperatureListener = object : TemperatureItemAdapter.TemperatureListener {
        override fun onLevelSelected(level: TemperatureLevel) {
            // Casts without a check, so a level that is not a HeatingTemperatureLevel throws
            // ClassCastException here.
            presenter.selectLevel(level as HeatingTemperatureLevel)
        }

        override fun onLevelChanged(level: TemperatureLevel, newValue: Float) {
            presenter.setTemperature(level as HeatingTemperatureLevel, newValue)
        }

        // Format changes are ignored and nothing is forwarded to the presenter.
        override fun onFormatChanged(formatter: ScreenCallbacks3) {}
    }

    /**
     * Passed to each ScheduleDayAdapter so a tapped weekday goes to the presenter.
     */
    private val scheduleBlockListener = object : WeekDayListener {
        override fun onWeekDaySelected(weekDay: WeekDay) {
            presenter.onWeekDaySelected(weekDay)
        }
    }

    /**
     * Created once per fragment with the MaxOneExpanded behavior, then handed to both temperature
     * adapters and returned by provideGroup.
     */
    private val expandableGroup = ExpandableWidgetGroup.create(ExpandableWidgetGroup.GroupBehavior.MaxOneExpanded)

    /**
     * Evaluated once, on first access in injectDependencies. The two combination modes pick their
     * own title strings, and any other mode falls back to the generic room settings title, which
     * reaches the presenter as a constant.
     */
    internal val titleResId = lazy {
        when (Features.getCombinationHeatingCircuitMode()) {
            CombinationHeatingCircuitMode.HeatingAndBufferHeatingCircuit -> R.string.hca_name
            CombinationHeatingCircuitMode.HeatingAndBufferCylinder -> R.string.hcc_name
            else -> R.string.screen_roomSettings_title
        }
    }

    /**
     * Holds at most one entry because onScheduleUpdated clears it before adding. Lookups depend on
     * equality of Schedule and ScheduleLocators.
     */
    private val scheduleAdapterCache = HashMap<Pair<Schedule, ScheduleLocators>, ScheduleAdapter>(1)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = getAppComponent()
        // Requires an active installation component from the session, which the
        // installation-scoped providers below read from.
        val installationComponent = getAppComponent().sessionGatewayLifecycle.requireInstallationComponent()
        val titleRes: Int = titleResId.value
        val fragmentProvider = ConstantProvider.create(this)
        val installationDataProvider = InstallationDataProvider(installationComponent, 3)
        val appServiceProvider = AppServiceProvider(appComponent, 11)
        val appManagerProvider = AppManagerProvider(appComponent, 10)
        val installationRepositoryProvider = InstallationRepositoryProvider(installationComponent, 5)
        val installationGatewayProvider = InstallationGatewayProvider(installationComponent, 2)
        val appClientProvider = AppClientProvider(appComponent, 7)
        val clientApiProvider = ClientApiProvider(appClientProvider, 4)
        val clientServiceProvider = ClientServiceProvider(appClientProvider, 5)
        val hostProvider = InstanceFactory.of(this)
        // DoubleCheck memoizes the host provider, so everything that depends on it shares one
        // instance.
        val cachedHostProvider = DoubleCheck.provider(FragmentHostProvider(hostProvider, 7))
        val hostServiceProvider = HostServiceProvider(cachedHostProvider, 3)
        val appSettingsProvider = AppSettingsProvider(appComponent, 9)
        val titleResProvider = ConstantProvider.create(titleRes)
        val appRepositoryProvider = AppRepositoryProvider(appComponent, 9)
        val repositoryUseCaseProvider = RepositoryUseCaseProvider(appRepositoryProvider, 1)
        val appAnalyticsProvider = AppAnalyticsProvider(appComponent, 5)
        // The presenter is created right away by calling get() on a memoized factory that receives
        // all thirteen providers, including the resolved title resource.
        presenter = DoubleCheck.provider(
            HeatingCircuitPresenterFactory(
                fragmentProvider,
                installationDataProvider,
                appServiceProvider,
                appManagerProvider,
                installationRepositoryProvider,
                installationGatewayProvider,
                clientApiProvider,
                clientServiceProvider,
                hostServiceProvider,
                appSettingsProvider,
                titleResProvider,
                repositoryUseCaseProvider,
                appAnalyticsProvider
            )
        ).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both adapters share the listener and the expandable group, so expanding an item in one
        // list is governed together with the other list and the schedule.
        heatingTemperaturesAdapter = TemperatureItemAdapter(temperatureListener, listOf(expandableGroup))
        coolingTemperaturesAdapter = TemperatureItemAdapter(temperatureListener, listOf(expandableGroup))
    }

    override fun showEmail(email: String) {
        // Makes the heating headline visible and uses the given string as its title;
        // showEmptyState hides it again.
        binding.heatingTemperaturesHeadline.apply {
            visibility = View.VISIBLE
            setTitle(email)
        }
    }

    override fun showTitle(title: String) {
        binding.toolbar.apply {
            this.title = title
        }
    }

    override fun showContacts(contacts: List<TemperatureItem>) {
        heatingTemperaturesAdapter.submitList(contacts)
    }

    override fun showStreet(street: String) {
        binding.operatingModeItem.apply {
            setTitle(street)
        }
    }

    override fun showCity(city: String) {
        // Shows the heating program note with the given text; hideLoading sets it back to GONE.
        binding.heatingProgramNote.apply {
            visibility = View.VISIBLE
            text = city
        }
    }

    override fun showItems(items: List<TemperatureItem>) {
        coolingTemperaturesAdapter.submitList(items)
    }

    override fun setEditable(isEditable: Boolean) {
        // GONE removes the geofencing note from layout entirely rather than leaving empty space.
        binding.geofencingNote.visibility = when (isEditable) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.constantControlNote.apply {
            visibility = if (isLoading) View.VISIBLE else View.GONE
            // Rebuilds the note text on every call, even when hiding it, and inserts the app name
            // taken from resources.
            text = FragmentUtils.getString(
                this@HeatingCircuitSettingsFragment,
                R.string.screen_roomSettings_label_ConstantControl_note_brand_any,
                with(ComposeUtils) { this@HeatingCircuitSettingsFragment.resources.getAppName() }
            )
        }
    }

    override fun setSaveEnabled(isSaveEnabled: Boolean) {
        binding.coolingTemperaturesHeadline.visibility = when (isSaveEnabled) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun hideLoading() {
        // Only hides the heating program note; the constant control note keeps whatever visibility
        // setLoading gave it.
        binding.heatingProgramNote.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding.heatingTemperaturesHeadline.visibility = View.GONE
    }

    override fun onScheduleUpdated(schedule: Schedule?, locators: ScheduleLocators, editable: Boolean) {
        // Find the UI views
        val scheduleView = binding.scheduleWidget
        val editButton = binding.optionsButton
        // When the schedule is null, the headline, widget and edit button are hidden, and the
        // previous adapter and click listener stay attached.
        val isDefined = schedule != null

        // Update the UI
        binding.scheduleHeadline.isVisible = isDefined
        // The edit button needs both a schedule and editable set to true.
        editButton.isVisible = isDefined && editable
        scheduleView.isVisible = isDefined

        // Update the values
        if (schedule != null) {
            // For example, a first call with (A, L) builds and caches an adapter. A repeat call
            // with (A, L) reuses that same instance. A call with (B, L) clears the cache before
            // building B's adapter, leaving only B's adapter stored.
            val newAdapter = scheduleAdapterCache.getOrPut(Pair(schedule, locators)) {
                // Only the adapter of the latest schedule is cached
                scheduleAdapterCache.clear()
                ScheduleDayAdapter(
                    schedule,
                    locators,
                    scheduleBlockListener,
                    RangedBlocksWidget.FillMode.Filled
                )
            }

            scheduleView.adapter = newAdapter
            // Replaced on every non-null update, so only one click listener is active at a time.
            editButton.setOnClickListener {
                presenter.onOptionsSelected()
            }
        }
    }

    /**
     * Lets the daily schedule fragment join the same group that limits how many widgets are
     * expanded.
     */
    override fun provideGroup(): ExpandableWidgetGroup = expandableGroup

    override fun isSelectable(): Boolean = supportsCollapse

    override fun onBind(viewBinding: FragmentSettingsHeatingCircuitBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)

        binding.heatingTemperatures.run {
            adapter = heatingTemperaturesAdapter
            addItemDecoration(createDividerWithDrawable(requireContext(), R.drawable.item_divider_color_background))
            // A null item animator turns off change animations when submitted lists update rows.
            setItemAnimator(null)
        }
        binding.coolingTemperatures.run {
            adapter = coolingTemperaturesAdapter
            addItemDecoration(createDividerWithDrawable(requireContext(), R.drawable.item_divider_color_background))
            setItemAnimator(null)
        }

        // Hands the options button's shrink and extend functions to a ScrollDirectionListener
        // checked against the scroll view, so the button changes form as the user scrolls.
        binding.optionsButton.let { fab ->
            ScrollDirectionListener(
                fab::shrink,
                fab::extend
            ).dispatchScrollCheck(binding.scrollView)
        }

        binding.operatingModeItem.let { item ->
            ViewCompat.setAccessibilityDelegate(
                item,
                AccessibilityHintDelegate(item, R.string.accessibility_action_change_operation_mode)
            )
        }

        // All four headlines start shown; later presenter calls such as setSaveEnabled or
        // showEmptyState can hide them.
        binding.operatingModeHeadline.show()
        binding.heatingTemperaturesHeadline.show()
        binding.coolingTemperaturesHeadline.show()
        binding.scheduleHeadline.show()
        binding.optionsButton.let { fab ->
            ViewCompat.setAccessibilityDelegate(
                fab,
                AccessibilityHintDelegate(fab, R.string.accessibility_action_more_options)
            )
        }

        // Tapping the operating mode row asks the presenter to refresh rather than opening an
        // editor.
        binding.operatingModeItem.setOnClickListener {
            presenter.refresh()
        }
        // Loads the two promotional banner types, using the binding class's simple name as an
        // identifier.
        binding.promotionalBanner.loadBanners(
            FragmentSettingsHeatingCircuitBinding::class.java.simpleName,
            PromotionalBannerType.VicarePlusGeofencing,
            PromotionalBannerType.VicarePlusAdvancedReports
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingsHeatingCircuitBinding {
        // attachToRoot is false, so the inflated view is not added to container here.
        return FragmentSettingsHeatingCircuitBinding.bind(inflater.inflate(R.layout.fragment_settings_heating_circuit, container, false))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
